/*
 * Runs a suspending block as a hand-written state machine over a ResultContinuation frame, which
 * keeps the label and the result across a suspension.
 */
package app.async;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/** Runs a suspending block and returns its value, or the Throwable it failed with, without throwing. */
public final class ContinuationRunner {
    public final Function1 block;

    public ContinuationRunner(Function1 block) {
        this.block = block;
    }

    public Object run(Continuation continuation) {
        ResultContinuation frame;
        // A frame with the sign bit set is being resumed, so the flag is cleared and the frame
        // reused; otherwise the caller is wrapped in a new frame.
        if (continuation instanceof ResultContinuation && (((ResultContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResultContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResultContinuation(this, BaseContinuation.of(continuation));
        }
        Object outcome;
        try {
            // Label 0 means first entry; setting label 1 before invoking sends a later resume to
            // the else branch.
            if (frame.label == 0) {
                frame.label = 1;
                outcome = block.invoke(frame);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
            } else {
                // Any Throwable raised here or by the block is returned by the catch instead of
                // propagating.
                NullChecks.throwOnFailure(frame.result);
                outcome = frame.result;
            }
        } catch (Throwable failure) {
            return failure;
        }
        return outcome;
    }
}
