/*
 * A coroutine body that starts SubmitCoroutine for its RecordListFragment as a child job in the
 * receiving scope and returns right away.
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

public final class RefreshCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final RecordListFragment owner;

    public RefreshCoroutine2(RecordListFragment owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        RefreshCoroutine2 coroutine = new RefreshCoroutine2(owner, completion);
        // create makes a new instance for every run and keeps the receiving scope for
        // invokeSuspend to cast.
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown before anything is launched.
        ResultKt.throwOnFailure(result);
        // The child job is not awaited; it keeps running in the same scope after this body has
        // returned Unit.
        BuildersKt.launch((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (childScope, continuation) -> SubmitCoroutineKt.SubmitCoroutine(owner, continuation));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke gets its own instance from create and runs the body at once with Unit.
        RefreshCoroutine2 coroutine = (RefreshCoroutine2) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
