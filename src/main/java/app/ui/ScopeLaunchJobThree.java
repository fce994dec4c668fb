/*
 * A suspend lambda over a coroutine scope. invoke builds a fresh copy through create with that
 * scope stored, then calls invokeSuspend on it. invokeSuspend passes the held PageFragment as both
 * arguments to collectUserInfo and finishes with Unit without waiting for that job.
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

/**
 * Launches {@link SubscribeUserInfoCoroutineKt#collectUserInfo} as a child of the scope it is invoked with.
 */
public final class ScopeLaunchJobThree extends SuspendLambda implements Function2<Object, Object, Object> {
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
        // The first argument must be a CoroutineScope, or the cast throws ClassCastException.
        return ((ScopeLaunchJobThree) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before anything is launched.
        ResultKt.throwOnFailure(result);
        // The child shares the caller scope's lifetime, so cancelling that scope stops the
        // collection.
        BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SubscribeUserInfoCoroutineKt.collectUserInfo(this.this$0, this.this$0, continuation));
        return Unit.INSTANCE;
    }
}
