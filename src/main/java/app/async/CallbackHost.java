package app.async;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/** Sends a request through a suspending call and shows the answer as the page's notice. */
public final class CallbackHost {
    public final Function2 call;
    public ExecutionContext context;

    public CallbackHost(Function2 call, ExecutionContext context) {
        this.call = call;
        this.context = context;
    }

    public Object execute(Object request, Continuation continuation) {
        ResumableStep frame;
        if (continuation instanceof ResumableStep && (((ResumableStep) continuation).resultState & Integer.MIN_VALUE) != 0) {
            frame = (ResumableStep) continuation;
            frame.resultState -= Integer.MIN_VALUE;
        } else {
            frame = new ResumableStep(this, ResumableBase.of(continuation));
        }
        Object answer;
        if (frame.resultState == 0) {
            // The page the request was made for gets the answer, even if the host moves on.
            frame.context = context;
            frame.resultState = 1;
            answer = call.invoke(request, frame);
            if (answer == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return answer;
            }
        } else {
            NullChecks.throwOnFailure(frame.result);
            answer = frame.result;
        }
        frame.context.update((CharSequence) answer, 2);
        return answer;
    }
}
