/*
 * A two-argument suspend lambda that, once started in a coroutine scope, opens its page through
 * the search handler and finishes without suspending.
 */
package app.async;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Opens a command page from the search page. */
public final class CommandPageContinuation extends SuspendBlock implements Function2 {
    public final SearchQueryHandler handler;
    public final CommandPage page;

    public CommandPageContinuation(SearchQueryHandler handler, CommandPage page, Continuation completion) {
        super(2, completion);
        this.handler = handler;
        this.page = page;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // Each start gets its own fresh frame that carries the same handler and page; the value
        // argument is not used.
        return new CommandPageContinuation(handler, page, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((CommandPageContinuation) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so the page is opened only on success.
        NullChecks.throwOnFailure(result);
        handler.open(page);
        return Unit.INSTANCE;
    }
}
