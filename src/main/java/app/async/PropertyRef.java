package app.async;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1;

/** A reference to a read-only property of a class; subclasses read it in get. */
public abstract class PropertyRef extends PropertyReference1 {
    public PropertyRef(Class owner, String name, String signature) {
        super(CallableReference.NO_RECEIVER, owner, name, signature, 0);
    }
}
