/*
 * A coroutine body that, run in a scope, starts LoadDetailCoroutine for its PagedListFragment as a
 * child job and then completes at once.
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

public final class LoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final PagedListFragment owner;

    public LoadCoroutine(PagedListFragment owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LoadCoroutine coroutine = new LoadCoroutine(owner, completion);
        // Each run gets a fresh instance whose scope field holds the receiver that invokeSuspend
        // later casts to CoroutineScope.
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows if the body was resumed with a failed result.
        ResultKt.throwOnFailure(result);
        // launch returns without waiting, so the body finishes while the child job keeps running
        // in the same scope.
        BuildersKt.launch((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> LoadDetailCoroutineKt.LoadDetailCoroutine(owner, continuation));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a new instance through create, runs its body directly with Unit and returns Unit.
        LoadCoroutine coroutine = (LoadCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
