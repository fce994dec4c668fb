package app.ui;

import app.coroutines.Continuation;
import app.coroutines.lambda.SuspendLambdaBase;
import app.functions.SuspendFunction;
import app.launch.Builders;
import app.runtime.Unit;
import app.scope.CoroutineScope;

/**
 * Two-argument suspend lambda. Each run launches CollectAlertsCoroutine in the scope it was
 * invoked with.
 */
public final class RefreshLaunchContinuation extends SuspendLambdaBase implements SuspendFunction {
    public Object coroutineScope;
    public final EditDialogFragment owner;

    public RefreshLaunchContinuation(EditDialogFragment owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        RefreshLaunchContinuation next = new RefreshLaunchContinuation(this.owner, continuation);
        // The scope is kept on the new instance, so every invocation uses its own.
        next.coroutineScope = value;
        return next;
    }

    @Override
    public final Object resume(Object result) {
        com.bumptech.glide.d_2.y(result);
        // launch returns at once. This lambda finishes without waiting for the collector.
        Builders.launch((CoroutineScope) this.coroutineScope, null, new CollectAlertsCoroutine(this.owner, null), 3);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RefreshLaunchContinuation) this.create((CoroutineScope) coroutineScope, (Continuation) continuation)).resume(Unit.INSTANCE);
    }
}
