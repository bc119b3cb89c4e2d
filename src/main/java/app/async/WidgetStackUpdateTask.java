/*
 * Runs as a coroutine body that makes the bound holder's owner redraw its widget adapter and then
 * finishes with Unit. invoke first copies the block onto the caller's completion through create,
 * then runs that copy.
 */
package app.async;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Refreshes the widget pages of a bound stack. */
public final class WidgetStackUpdateTask extends SuspendBlock implements Function2 {
    public final WidgetStackViewHolder holder;

    public WidgetStackUpdateTask(WidgetStackViewHolder holder, Continuation completion) {
        super(2, completion);
        this.holder = holder;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new WidgetStackUpdateTask(holder, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((WidgetStackUpdateTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        NullChecks.throwOnFailure(result);
        // notifyDataSetChanged rebinds every item of the adapter, so no page position is needed.
        holder.owner.widgetAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
