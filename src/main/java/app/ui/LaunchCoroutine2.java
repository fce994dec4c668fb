package app.ui;

import com.bumptech.glide.d_2;

import lambdas.SuspendLambdaBase;
import functions.SuspendFunction;
import continuations.Continuation;
import units.Unit;
import scopes.CoroutineScope;
import app.client.CoroutineBuildersKt;

/**
 * Suspend lambda with a CoroutineScope receiver. Its only job is to start the list collector
 * inside that scope.
 */
public final class LaunchCoroutine2 extends SuspendLambdaBase implements SuspendFunction {
    public Object value;
    public final PagedListFragment4 owner;

    public LaunchCoroutine2(PagedListFragment4 pagedListFragment4, Continuation continuation) {
        super(2, continuation);
        this.owner = pagedListFragment4;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LaunchCoroutine2 launchCoroutine2 = new LaunchCoroutine2(this.owner, continuation);
        // Keeps the receiver scope so that invokeSuspend can launch into it.
        launchCoroutine2.value = obj;
        return launchCoroutine2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d_2.y(obj);
        // Launched as a child of the receiver scope, so it is cancelled when that scope is.
        CoroutineBuildersKt.launch((CoroutineScope) this.value, null, new ListCollectSuspendLambda(this.owner, null), 3);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchCoroutine2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
