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
 * Two-argument callable. invoke copies itself through create() with the first argument stored in
 * value, then runs invokeSuspend() on that copy.
 */
public final class SyncCoroutineLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final VerifyCodeFragment repository;

    public SyncCoroutineLambda(final VerifyCodeFragment repository, final Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        // Each call gets a fresh instance, so value is never shared between invocations.
        final SyncCoroutineLambda suspendLambda = new SyncCoroutineLambda(this.repository, continuation);
        suspendLambda.value = value;
        return suspendLambda;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        // value is only set in create(). Running invokeSuspend() on an instance not made there
        // passes null.
        BuildersKt.launch((CoroutineScope)this.value, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CollectDrugListLambdaKt.collectDrugListLambda(this.repository, continuation));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // o must be a CoroutineScope and o2 a Continuation, or the casts throw ClassCastException.
        final SyncCoroutineLambda suspendLambda = (SyncCoroutineLambda)this.create((CoroutineScope)o, (Continuation)o2);
        final Unit unit = Unit.INSTANCE;
        suspendLambda.invokeSuspend(unit);
        return unit;
    }
}
