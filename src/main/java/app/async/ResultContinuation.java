/*
 * Continuation that stores the value it resumes with and hands itself back to its owning runner,
 * which reads the label and result to continue.
 */
package app.async;

public final class ResultContinuation extends BaseContinuation {
    public int label;
    public final ContinuationRunner owner;
    public Object result;

    public ResultContinuation(ContinuationRunner continuationRunner, BaseContinuation continuation) {
        super(continuation);
        this.owner = continuationRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed before re-entering the runner.
        this.label |= Integer.MIN_VALUE;
        // The runner receives this same object, so it sees the updated label and result.
        return this.owner.run(this);
    }
}
