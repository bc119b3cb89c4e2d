/*
 * Loads a value with a suspending loader and keeps it in a volatile field. The initial value is
 * stored before the load and the loaded value after it. runSuspend is a state machine over a
 * ResumeContinuation: a first call starts the load, and a resumed call takes the result from the
 * frame.
 */
package app.async;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/** Loads a value by key with a suspending loader and keeps it; value shows the initial one while loading. */
public final class CoroutineOwner {
    public final Function2 loader;
    public final Object defaultKey;
    public volatile Object value;

    public CoroutineOwner(Function2 loader, Object defaultKey) {
        this.loader = loader;
        this.defaultKey = defaultKey;
    }

    /** Bit 1 of mask takes the default key, bit 2 no initial value. */
    public static Object runSuspend(CoroutineOwner owner, Object key, Object initial, int mask, Continuation continuation) {
        ResumeContinuation frame;
        // The sign bit marks a resumed frame; it is cleared and the frame reused, otherwise the
        // caller is wrapped anew.
        if (continuation instanceof ResumeContinuation && (((ResumeContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumeContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeContinuation(owner, ResumableBase.of(continuation));
        }
        Object loaded;
        if (frame.label == 0) {
            // Example: mask 3 replaces the key with defaultKey and the initial value with null.
            if ((mask & 1) != 0) {
                key = owner.defaultKey;
            }
            if ((mask & 2) != 0) {
                initial = null;
            }
            owner.value = initial;
            frame.label = 1;
            loaded = owner.loader.invoke(key, frame);
            // On suspension the marker is returned and value keeps the initial value until the
            // resume stores the loaded one.
            if (loaded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return loaded;
            }
        } else {
            NullChecks.throwOnFailure(frame.result);
            loaded = frame.result;
        }
        owner.value = loaded;
        return loaded;
    }
}
