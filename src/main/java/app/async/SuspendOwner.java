/*
 * Drives a suspending action over a collection one item at a time, as a hand-written coroutine
 * state machine. collect builds or resumes a SuspendContinuation frame that holds the pending set,
 * an iterator over it and the resumed result. Each finished item adds its result to the owner's
 * results list and leaves pending. When the action suspends, collect returns the marker, and a
 * later resume re-enters collect with the same frame.
 */
package app.async;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/** Runs a suspending action on items one after another and keeps the results in order. */
public final class SuspendOwner {
    public final Function2 action;
    public final List results = new ArrayList();

    public SuspendOwner(Function2 action) {
        this.action = action;
    }

    /** Runs the action on each item not in skip; an item leaves the frame's pending set once done. */
    public static Object collect(SuspendOwner owner, Collection items, Set skip, Continuation continuation) {
        SuspendContinuation frame;
        // A set top bit marks a resume of this call, and clearing it restores the saved state;
        // otherwise a fresh frame wraps the caller.
        if (continuation instanceof SuspendContinuation && (((SuspendContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation) continuation;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation(owner, ResumableBase.of(continuation));
        }
        // State 0 is the first entry: pending keeps the items in their order, with duplicates
        // merged and skipped items dropped.
        if (frame.state == 0) {
            frame.pending = new LinkedHashSet(items);
            if (skip != null) {
                frame.pending.removeAll(skip);
            }
            frame.iterator = frame.pending.iterator();
            frame.state = 1;
        } else {
            // On resume, a failure is rethrown before the suspended item's result is recorded.
            NullChecks.throwOnFailure(frame.result);
            owner.results.add(frame.result);
            frame.iterator.remove();
        }
        while (frame.iterator.hasNext()) {
            Object result = owner.action.invoke(frame.iterator.next(), frame);
            // The suspended item stays in pending until the resume path finishes it.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
            owner.results.add(result);
            frame.iterator.remove();
        }
        return UnitValue.INSTANCE;
    }
}
