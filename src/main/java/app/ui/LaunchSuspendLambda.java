package app.ui;

import app.client.CoroutineBuildersKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * A suspend block that receives a CoroutineScope. It starts a SettingsFlowCoroutine for the
 * fragment in that scope and returns Unit without waiting for it.
 */
public final class LaunchSuspendLambda extends SuspendLambda implements Function2 {
    public Object scope;
    public final ItemListFragment3 fragment;

    public LaunchSuspendLambda(ItemListFragment3 itemListFragment3, Continuation continuation) {
        super(2, continuation);
        this.fragment = itemListFragment3;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each invocation works on a new copy holding its own scope, so one instance can be
        // started many times.
        LaunchSuspendLambda launchSuspendLambda = new LaunchSuspendLambda(this.fragment, continuation);
        launchSuspendLambda.scope = obj;
        return launchSuspendLambda;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.y(obj);
        CoroutineBuildersKt.launch((CoroutineScope) this.scope, null, new SettingsFlowCoroutine(this.fragment, null), 3);
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        LaunchSuspendLambda launchSuspendLambda = (LaunchSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launchSuspendLambda.invokeSuspend(unit);
        return unit;
    }
}
