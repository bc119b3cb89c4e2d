package app.async;

import kotlin.jvm.internal.Lambda;

/** A Kotlin lambda of the given arity. */
public abstract class BaseLambda extends Lambda {
    public BaseLambda(int arity) {
        super(arity);
    }
}
