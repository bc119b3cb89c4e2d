package app.async;

import kotlin.coroutines.Continuation;

/** A suspend lambda, as SuspendBlock: create takes the completion first. */
public abstract class SuspendLambda extends SuspendBlock {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
