/*
 * A coroutine body that puts the product group into the repository's products map under the label,
 * replacing any earlier group for that label. invoke goes through create, which copies the
 * captured repository, group and label into a fresh instance bound to the new completion. The body
 * never suspends and returns Unit.
 */
package app.async;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Stores a product group under its label in the repository.
 */
public final class ProductJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductRepository repository;
    public final ProductGroup group;
    public final String label;

    public ProductJob(ProductRepository repository, ProductGroup group, String label, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.group = group;
        this.label = label;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ProductJob(repository, group, label, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ProductJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if this body was resumed with a failure, before anything is stored.
        ResultKt.throwOnFailure(result);
        repository.products.put(label, group);
        return Unit.INSTANCE;
    }
}
