package app.ui;

import app.client.CoroutineBuildersKt;
import app.continuation.Continuation;
import app.coroutine.SuspendLambdaBase;
import app.function.SuspendFunction;
import app.lang.Unit;
import app.scope.CoroutineScope;

/**
 * Launches {@link RefreshVipCoroutine} as a child of the scope it is invoked with.
 */
public final class ScopeLaunchJob extends SuspendLambdaBase implements SuspendFunction {
    public Object scope;
    public final MeFragment this$0;


    /**
     * A separate instance exists only to carry the scope for one run.
     */
    public ScopeLaunchJob(MeFragment meFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = meFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each invocation gets a fresh instance, so concurrent runs do not share a scope.
        ScopeLaunchJob scopeLaunchJob = new ScopeLaunchJob(this.this$0, continuation);
        scopeLaunchJob.scope = value;
        return scopeLaunchJob;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A first argument that is not a CoroutineScope fails here with ClassCastException.
        return ((ScopeLaunchJob) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.d_2.y(result);
        // Returns Unit at once, without waiting on the launched RefreshVipCoroutine.
        CoroutineBuildersKt.launch((CoroutineScope) this.scope, null, new RefreshVipCoroutine(this.this$0, null), 3);
        return Unit.INSTANCE;
    }
}
