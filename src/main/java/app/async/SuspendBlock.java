package app.async;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A suspend lambda whose create takes the completion first; the coroutine machinery's own create
 * is handed on to it, so launched blocks start through a fresh instance.
 */
public abstract class SuspendBlock extends ContinuationImpl {
    /** How many arguments the block takes, its completion included. */
    public final int arity;

    public SuspendBlock(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
