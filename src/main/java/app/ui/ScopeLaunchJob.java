/*
 * A two-argument suspend lambda. invoke calls create to get a fresh copy holding the given scope,
 * then runs invokeSuspend on that copy. invokeSuspend starts collectVipState for the held
 * PrescriptionRecordListFragment and returns at once.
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
 * Launches {@link RefreshVipCoroutine} as a child of the scope it is invoked with.
 */
public final class ScopeLaunchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final PrescriptionRecordListFragment this$0;


    public ScopeLaunchJob(PrescriptionRecordListFragment meFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = meFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new instance per call keeps each run's scope separate from the object that only
        // carries the fragment.
        ScopeLaunchJob scopeLaunchJob = new ScopeLaunchJob(this.this$0, continuation);
        scopeLaunchJob.scope = value;
        return scopeLaunchJob;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ScopeLaunchJob) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the lambda was resumed with a failed result.
        ResultKt.throwOnFailure(result);
        // launch does not wait; the child runs in the given scope and is cancelled with it.
        BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (childScope, continuation) -> RefreshVipCoroutineKt.collectVipState(this.this$0, continuation));
        return Unit.INSTANCE;
    }
}
