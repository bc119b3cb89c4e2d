package app.async;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A frame of a suspending call. Resuming it runs resume, which frames override to re-enter their
 * owner (or they override invokeSuspend itself); a plain frame hands the result on as it is.
 */
public class ResumableBase extends ContinuationImpl {
    public ResumableBase(Continuation completion) {
        super(completion);
    }

    /** The frame for a caller's continuation: itself if it is one, else a frame that hands results to it. */
    public static ResumableBase of(Continuation continuation) {
        return continuation instanceof ResumableBase ? (ResumableBase) continuation : new ResumableBase(continuation);
    }

    public Object resume(Object result) {
        return result;
    }

    @Override
    public Object invokeSuspend(Object result) {
        return resume(result);
    }
}
