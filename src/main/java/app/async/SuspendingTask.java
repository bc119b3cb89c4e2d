/*
 * A coroutine state machine with one suspension point: it gets the input from source and then
 * returns action applied to that input.
 */
package app.async;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/** A task that waits for its input from a suspending source, then returns the action's result for it. */
public final class SuspendingTask {
    public final Function1 source;
    public final Function1 action;

    public SuspendingTask(Function1 source, Function1 action) {
        this.source = source;
        this.action = action;
    }

    public Object execute(Continuation continuation) {
        ResumableCall frame;
        // A set top bit marks a resume of this call; clearing it recovers the saved position.
        if (continuation instanceof ResumableCall && (((ResumableCall) continuation).pos & Integer.MIN_VALUE) != 0) {
            frame = (ResumableCall) continuation;
            frame.pos -= Integer.MIN_VALUE;
        } else {
            frame = new ResumableCall(this, ResumableBase.of(continuation));
        }
        Object input;
        // Position 0 is a fresh call. It moves to 1 before source runs, so if source suspends, the
        // resume takes the else branch.
        if (frame.pos == 0) {
            frame.pos = 1;
            input = source.invoke(frame);
            if (input == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return input;
            }
        } else {
            // The resumed value becomes the input once any failure has been rethrown.
            NullChecks.throwOnFailure(frame.result);
            input = frame.result;
        }
        return action.invoke(input);
    }
}
