/*
 * A suspend lambda that, when invoked with a CoroutineScope, launches a child coroutine in that
 * scope to run SettingsFlowCoroutineKt.collectSettings for the fragment. It returns Unit at once
 * without waiting for that collection. invoke() builds a fresh instance through create(), which
 * stores the scope argument, and then runs invokeSuspend on it.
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

public final class LaunchSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create(); invokeSuspend casts it to CoroutineScope, so it must be set before
     * then.
     */
    public Object scope;
    public final SubjectListFragment fragment;

    public LaunchSuspendLambda(SubjectListFragment subjectListFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = subjectListFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        LaunchSuspendLambda launchSuspendLambda = new LaunchSuspendLambda(this.fragment, continuation);
        launchSuspendLambda.scope = obj;
        return launchSuspendLambda;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the lambda was resumed with a failure result, before anything is launched.
        ResultKt.throwOnFailure(obj);
        // With EmptyCoroutineContext the child takes the scope's own context, and
        // CoroutineStart.DEFAULT schedules it at once.
        BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> SettingsFlowCoroutineKt.collectSettings(this.fragment, continuation));
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call makes a new instance, so the stored scope is never shared between invocations.
        LaunchSuspendLambda launchSuspendLambda = (LaunchSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launchSuspendLambda.invokeSuspend(unit);
        return unit;
    }
}
