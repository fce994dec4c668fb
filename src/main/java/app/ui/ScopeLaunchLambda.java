package app.ui;

import com.bumptech.glide.d_2;

import app.client.CoroutineBuildersKt;
import app.coroutines.ContinuationHandle;
import app.coroutines.base.SuspendLambdaBase;
import app.functions.SuspendFunction;
import app.lang.UnitValue;
import app.scope.TaskScope;

/**
 * Suspend lambda taking a scope and a continuation. It launches ObserveRefreshCoroutine2 for the
 * target fragment inside the received scope.
 */
public final class ScopeLaunchLambda extends SuspendLambdaBase implements SuspendFunction {
    public Object scope;
    public final AmountInputFragment target;

    public ScopeLaunchLambda(AmountInputFragment amountInputFragment, ContinuationHandle continuation) {
        this.target = amountInputFragment;
        super(2, continuation);
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        ScopeLaunchLambda scopeLaunchLambda = new ScopeLaunchLambda(this.target, continuation);
        scopeLaunchLambda.scope = obj;
        return scopeLaunchLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d_2.y(obj);
        CoroutineBuildersKt.launch((TaskScope) this.scope, null, new ObserveRefreshCoroutine2(this.target, null), 3);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create, so the scope field is never shared
        // between runs.
        return ((ScopeLaunchLambda) create((TaskScope) obj, (ContinuationHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }
}
