/*
 * Coroutine body that, when run in a scope, launches UserInfoCollectSuspendLambda for an
 * AddressFormFragment as a child job and returns at once. invoke builds a fresh instance through
 * create, which stores the scope, then runs invokeSuspend, which returns Unit without waiting for
 * the child.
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

public final class LoadItemsSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create to the CoroutineScope this instance runs in; invokeSuspend casts it back to
     * launch the child.
     */
    public Object scope;

    public final AddressFormFragment fragment;

    public LoadItemsSuspendLambda(AddressFormFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadItemsSuspendLambda loadItemsSuspendLambda = new LoadItemsSuspendLambda(this.fragment, continuation);
        loadItemsSuspendLambda.scope = obj;
        return loadItemsSuspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value it was resumed with carries a failure, before anything is
        // launched.
        ResultKt.throwOnFailure(obj);
        BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserInfoCollectSuspendLambda(this.fragment));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadItemsSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
