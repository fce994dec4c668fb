/*
 * A suspend lambda that, given a coroutine scope, launches ObserveRefreshCoroutine2 for an
 * AmountInputFragment as a child of that scope and then finishes at once. invoke builds a fresh
 * copy through create, so each call has its own scope field, and then runs invokeSuspend on it.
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

public final class ScopeLaunchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, and invokeSuspend casts it to CoroutineScope.
     */
    public Object scope;
    public final AmountInputFragment target;

    public ScopeLaunchLambda(AmountInputFragment amountInputFragment, Continuation continuation) {
        super(2, continuation);
        this.target = amountInputFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScopeLaunchLambda scopeLaunchLambda = new ScopeLaunchLambda(this.target, continuation);
        scopeLaunchLambda.scope = obj;
        return scopeLaunchLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in carries a failure.
        ResultKt.throwOnFailure(obj);
        BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (childScope, continuation) -> new ObserveRefreshCoroutine2(this.target).invoke(childScope, continuation));
        // Returns without waiting. The launched child lives in the given scope, not in this
        // lambda.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScopeLaunchLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
