/*
 * Runs as a two-argument suspend block over a coroutine scope. Its body launches one child
 * coroutine in that scope, running CollectPagedStateAction for the held PagedListFragment3. create
 * makes a copy with the new continuation and stores the scope, and invoke builds that copy and
 * runs it at once, returning Unit.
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

public final class SecondScopeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final PagedListFragment3 fragment;

    public SecondScopeContinuation(PagedListFragment3 fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment =fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SecondScopeContinuation lambda = new SecondScopeContinuation(this.fragment, continuation);
        // Set after construction; invokeSuspend casts this value to CoroutineScope, so callers
        // must pass a scope.
        lambda.scope = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
            // The CollectPagedStateAction instance itself is passed as the launch block. launch
            // returns at once, so this body completes while the collection keeps running in the
            // scope.
            BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectPagedStateAction(this.fragment));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke( Object scope, Object continuation) {
        SecondScopeContinuation lambda = (SecondScopeContinuation) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
}
