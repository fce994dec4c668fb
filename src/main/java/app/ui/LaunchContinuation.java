/*
 * Coroutine body that starts region-list collection for a RegionPickerFragment in a separate child
 * coroutine. create copies the fragment into a new instance bound to the given scope.
 * invokeSuspend then launches collectRegionListLambda in that scope and returns Unit without
 * waiting for it to finish.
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

public final class LaunchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to CoroutineScope.
     */
    public Object scope;
    public final RegionPickerFragment controller;

    public LaunchContinuation(RegionPickerFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.controller = fragment;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        LaunchContinuation next = new LaunchContinuation(controller, continuation);
        next.scope = scope;
        return next;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine resumed with a failure, before anything is launched.
        ResultKt.throwOnFailure(result);
        // The launched job is not kept, so it is cancelled only when its parent scope is
        // cancelled.
        BuildersKt.launch((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CollectRegionListLambdaKt.collectRegionListLambda(controller, continuation));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs to the end at once: invokeSuspend is called directly and Unit is returned without
        // suspending. scope must be a CoroutineScope or the cast throws.
        LaunchContinuation next = (LaunchContinuation) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        next.invokeSuspend(unit);
        return unit;
    }
}
