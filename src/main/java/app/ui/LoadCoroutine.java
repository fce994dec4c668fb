package app.ui;

import app.client.CoroutineBuildersKt;
import app.coroutines.Continuation;
import app.coroutines.impl.SuspendLambdaBase;
import app.functions.SuspendFunction;
import app.lang.Unit;
import app.scope.CoroutineScope;

/**
 * Suspend lambda whose only work is to start a LoadDetailCoroutine for owner in the scope it
 * receives.
 */
public final class LoadCoroutine extends SuspendLambdaBase implements SuspendFunction {
    public Object scope;
    public final PagedListFragment owner;

    public LoadCoroutine(PagedListFragment owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new instance per call keeps the captured scope separate across invocations.
        LoadCoroutine coroutine = new LoadCoroutine(owner, completion);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.d_2.y(result);
        // The detail load is launched as a child of the received scope and is not awaited.
        CoroutineBuildersKt.launch((CoroutineScope) scope, null, new LoadDetailCoroutine(owner, null), 3);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the body right away with Unit as the resume value and returns Unit without waiting.
        LoadCoroutine coroutine = (LoadCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
