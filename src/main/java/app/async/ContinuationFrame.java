package app.async;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The frame of a call that waits on a dialog: when resumed, it hands the result on to the
 * caller's continuation.
 */
public class ContinuationFrame extends ContinuationImpl {
    public ContinuationFrame(Continuation caller) {
        super(caller);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
