/*
 * Coroutine body that, given a CoroutineScope, launches a child coroutine in that scope to collect
 * the service flow for the held PagedListFragment2. It then returns Unit without waiting. The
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
 * Two-argument callable. invoke makes a copy through create() holding the first argument, then
 * runs invokeSuspend() on it.
 */
public final class LoadSuspendLambda2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final PagedListFragment2 repository;

    public LoadSuspendLambda2(final PagedListFragment2 repository, final Continuation continuation) {
        // The 2 is the function arity, matching the scope and continuation that invoke passes.
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        LoadSuspendLambda2 loadSuspendLambda2 = new LoadSuspendLambda2(this.repository, continuation);
        loadSuspendLambda2.value = o;
        return loadSuspendLambda2;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // A failed resume result is rethrown here before anything is launched.
        ResultKt.throwOnFailure(o);
        // value comes only from create(). An instance not created there passes null.
        BuildersKt.launch((CoroutineScope) this.value, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> CollectServiceFlowLambdaKt.collectServiceFlowLambda(this.repository, continuation));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        LoadSuspendLambda2 loadSuspendLambda2 = (LoadSuspendLambda2) this.create((CoroutineScope) o, (Continuation) o2);
        Unit unit = Unit.INSTANCE;
        // The copy's body runs directly with Unit. launch does not suspend, so invoke returns
        // while the collection may still be running.
        loadSuspendLambda2.invokeSuspend(unit);
        return unit;
    }

}
