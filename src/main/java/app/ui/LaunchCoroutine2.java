/*
 * Coroutine body that takes a CoroutineScope, launches ListCollectSuspendLambda for a
 * PagedListFragment4 in that scope, and returns at once. create makes a fresh copy and stores the
 * scope in value. invoke calls create, then invokeSuspend, which launches the child and completes
 * with Unit without waiting for it.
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

public final class LaunchCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The CoroutineScope given to create; invokeSuspend casts it and launches the child coroutine
     * in it.
     */
    public Object value;
    public final PagedListFragment4 owner;

    public LaunchCoroutine2(PagedListFragment4 pagedListFragment4, Continuation continuation) {
        super(2, continuation);
        this.owner = pagedListFragment4;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LaunchCoroutine2 launchCoroutine2 = new LaunchCoroutine2(this.owner, continuation);
        launchCoroutine2.value = obj;
        return launchCoroutine2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result passed in on resumption; invoke always passes Unit, so on that
        // path nothing is thrown.
        ResultKt.throwOnFailure(obj);
        BuildersKt.launch((CoroutineScope) this.value, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ListCollectSuspendLambda(this.owner));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchCoroutine2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
