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
 * Two-argument suspend lambda. Each run launches CollectAlertsCoroutine in the scope it was
 * invoked with.
 */
public final class RefreshLaunchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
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
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // launch returns at once. This lambda finishes without waiting for the collector.
        BuildersKt.launch((CoroutineScope) this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectAlertsCoroutine(this.owner));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RefreshLaunchContinuation) this.create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
