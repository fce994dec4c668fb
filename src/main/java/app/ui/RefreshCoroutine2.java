package app.ui;

import app.client.CoroutineBuildersKt;
import app.coroutines.Continuation;
import app.coroutines.impl.SuspendLambdaBase;
import app.functions.SuspendFunction;
import app.lang.Unit;
import app.scope.CoroutineScope;

/**
 * Suspend lambda whose only work is to start a SubmitCoroutine for the RecordListFragment owner.
 */
public final class RefreshCoroutine2 extends SuspendLambdaBase implements SuspendFunction {
    public Object scope;
    public final RecordListFragment owner;

    public RefreshCoroutine2(RecordListFragment owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A fresh instance per call carries its own scope, and the completion is passed straight
        // through.
        RefreshCoroutine2 coroutine = new RefreshCoroutine2(owner, completion);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.d_2.y(result);
        // SubmitCoroutine runs as a child of the received scope, and the body does not wait for
        // it.
        CoroutineBuildersKt.launch((CoroutineScope) scope, null, new SubmitCoroutine(owner, null), 3);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Body runs immediately with Unit as the resume value, and Unit is returned.
        RefreshCoroutine2 coroutine = (RefreshCoroutine2) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
