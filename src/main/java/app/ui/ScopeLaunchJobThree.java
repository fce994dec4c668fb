package app.ui;

import app.client.CoroutineBuildersKt;
import app.continuation.Continuation;
import app.coroutine.SuspendLambdaBase;
import app.function.SuspendFunction;
import app.lang.Unit;
import app.scope.CoroutineScope;

/**
 * Launches {@link SubscribeUserInfoCoroutine} as a child of the scope it is invoked with.
 */
public final class ScopeLaunchJobThree extends SuspendLambdaBase implements SuspendFunction {
    public Object scope;
    public final PageFragment this$0;


    public ScopeLaunchJobThree(PageFragment pageFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = pageFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ScopeLaunchJobThree scopeLaunchJobThree = new ScopeLaunchJobThree(this.this$0, continuation);
        scopeLaunchJobThree.scope = value;
        return scopeLaunchJobThree;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ScopeLaunchJobThree) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.d_2.y(result);
        CoroutineBuildersKt.launch((CoroutineScope) this.scope, null, new SubscribeUserInfoCoroutine(this.this$0, null), 3);
        return Unit.INSTANCE;
    }
}
