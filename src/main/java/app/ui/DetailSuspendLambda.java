/*
 * Coroutine body that, given a CoroutineScope, launches a child coroutine in that scope to collect
 * orders for the held CategoryFragment. It then returns Unit without waiting for that child. The
 * fragment is fixed at construction, and the scope arrives per run through create.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Two-argument callable. invoke copies itself through create() with the first argument as value,
 * then runs invokeSuspend().
 */
public final class DetailSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final CategoryFragment repository;

    public DetailSuspendLambda(final CategoryFragment repository, final Continuation continuation) {
        // The 2 is the function arity, matching the scope and continuation that invoke receives.
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        DetailSuspendLambda detailSuspendLambda = new DetailSuspendLambda(this.repository, continuation);
        detailSuspendLambda.value = o;
        return detailSuspendLambda;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // If the coroutine was resumed with a failure, the exception is rethrown here and nothing
        // is launched.
        ResultKt.throwOnFailure(o);
        // value is set only in create(). Calling invokeSuspend() on an instance not made there
        // passes null.
        BuildersKt.launch((CoroutineScope) this.value, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CollectOrdersLambdaKt.collectOrdersLambda(this.repository, continuation));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        DetailSuspendLambda detailSuspendLambda = (DetailSuspendLambda) this.create((CoroutineScope) o, (Continuation) o2);
        Unit unit = Unit.INSTANCE;
        // The copy's body runs immediately with Unit. launch returns at once, so invoke finishes
        // before the order collection has completed.
        detailSuspendLambda.invokeSuspend(unit);
        return unit;
    }

}
