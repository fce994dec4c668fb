package app.ui;

import app.client.CoroutineBuildersKt;
import app.continuation.Continuation;
import app.coroutine.SuspendLambdaBase;
import app.function.SuspendFunction;
import app.lang.Unit;
import app.scope.CoroutineScope;

/**
 * Launches {@link RefreshFamilyCoroutine} as a child of the scope it is invoked with.
 */
public final class ScopeLaunchJobTwo extends SuspendLambdaBase implements SuspendFunction {
    public Object scope;
    public final AgreementFragment this$0;


    /**
     * A separate instance exists only to carry the scope for one run.
     */
    public ScopeLaunchJobTwo(AgreementFragment agreementFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = agreementFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each invocation gets a fresh instance holding its own scope, so runs do not overwrite
        // each other's scope.
        ScopeLaunchJobTwo scopeLaunchJobTwo = new ScopeLaunchJobTwo(this.this$0, continuation);
        scopeLaunchJobTwo.scope = value;
        return scopeLaunchJobTwo;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A first argument that is not a CoroutineScope fails here with ClassCastException.
        return ((ScopeLaunchJobTwo) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.d_2.y(result);
        // Returns Unit at once, without waiting on the launched RefreshFamilyCoroutine.
        CoroutineBuildersKt.launch((CoroutineScope) this.scope, null, new RefreshFamilyCoroutine(this.this$0, null), 3);
        return Unit.INSTANCE;
    }
}
