/*
 * Suspend lambda that, when invoked with a task scope, reads one named entry from its owner's
 * settings through SecretLookup. Each invoke builds a fresh copy through create and runs it with
 * ScopeHolder.INSTANCE as the resume value.
 */
package app.async;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class KeyRetrievalContinuation extends SuspendLambda implements Function2 {
    public final KeySource owner;

    public KeyRetrievalContinuation(KeySource keySource, Continuation continuation) {
        super(2, continuation);
        this.owner = keySource;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new KeyRetrievalContinuation(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskScope scope = (TaskScope) obj;
        return ((KeyRetrievalContinuation) create((Continuation) obj2, scope)).invokeSuspend(ScopeHolder.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, before any lookup is attempted.
        NullChecks.requireNoFailure(obj);
        return SecretLookup.lookup(this.owner.getSettings(), "dralalio.launcher.key.gvSsAw54FS", false, true);
    }
}
