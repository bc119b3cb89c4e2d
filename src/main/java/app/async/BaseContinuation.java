/*
 * A coroutine frame that wraps the calling continuation; of reuses a continuation that is already
 * a BaseContinuation instead of wrapping it a second time.
 */
package app.async;

import kotlin.coroutines.Continuation;

/** A frame of a suspending call, as ResumableBase. */
public class BaseContinuation extends ResumableBase {
    public BaseContinuation(Continuation completion) {
        super(completion);
    }

    public static BaseContinuation of(Continuation continuation) {
        return continuation instanceof BaseContinuation ? (BaseContinuation) continuation : new BaseContinuation(continuation);
    }
}
