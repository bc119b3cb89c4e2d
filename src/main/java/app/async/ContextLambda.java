/*
 * Wraps a function reference as a two-argument Kotlin function whose behaviour depends on
 * switchId. Id 1 treats the arguments as a product group and a label and launches a ProductJob on
 * the receiving ProductRepository's scope, returning Unit. Every other id passes the first
 * argument, as a Context, to the receiver treated as a one-argument function and returns its
 * result.
 */
package app.async;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.AdaptedFunctionReference;

public final class ContextLambda extends AdaptedFunctionReference implements Function2 {
    /**
     * Set at construction and read on every invoke; only 1 has a branch of its own.
     */
    public final int switchId;

    @Override
    public final Object invoke(Object first, Object second) {
        switch (switchId) {
            case 0: {
                Context context = (Context) first;
                Continuation continuation = (Continuation) second;
                return ((kotlin.jvm.functions.Function1) this.receiver).invoke(context);
            }
            case 1: {
                ProductGroup group = (ProductGroup) first;
                String label = (String) second;
                ProductRepository handler = (ProductRepository) this.receiver;
                // getClass() throws NullPointerException on a null receiver, before the job is
                // built.
                handler.getClass();
                ProductJob job = new ProductJob(handler, group, label, null);
                CoroutineLauncher.launch(handler.scope, null, job, 3);
                return Unit.INSTANCE;
            }
            default: {
                Context context = (Context) first;
                Continuation continuation = (Continuation) second;
                return ((kotlin.jvm.functions.Function1) this.receiver).invoke(context);
            }
        }
    }

    public ContextLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int switchId) {
        super(arity, receiver, owner, name, signature, flags);
        this.switchId = switchId;
    }
}
