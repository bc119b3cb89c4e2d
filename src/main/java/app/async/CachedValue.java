package app.async;

import kotlin.jvm.functions.Function0;

/** A value made once by its factory when the holder is made. */
public final class CachedValue {
    public final Object value;

    public CachedValue(Function0 factory) {
        this.value = factory.invoke();
    }
}
