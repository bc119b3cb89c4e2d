/*
 * Resumes a suspended call by storing the result, setting the label's sign bit, and re-entering
 * CoroutineOwner.runSuspend with itself as the continuation.
 */
package app.async;

public final class ResumeContinuation extends ResumableBase
{
    public Object result;
    public int label;
    public final CoroutineOwner coroutine;

    public ResumeContinuation(CoroutineOwner coroutine, ResumableBase completion) {
        super(completion);
        this.coroutine = coroutine;
    }

    @Override public Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return CoroutineOwner.runSuspend(coroutine, null, null, 0, this);
    }
}
