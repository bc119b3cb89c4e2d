package app.async;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.MutablePropertyReference1;

/** A reference to a writable property of a class; subclasses read it in get and write it in set. */
public abstract class MutablePropertyRef extends MutablePropertyReference1 {
    public MutablePropertyRef(Class owner, String name, String signature) {
        super(CallableReference.NO_RECEIVER, owner, name, signature, 0);
    }
}
