/*
 * Runs a suspend block with a CoroutineScope. It launches a child coroutine that runs
 * collectSubscriptionState for the owning RefreshListFragment, then returns Unit without waiting
 * for that child. create makes a fresh copy bound to the given scope, and invoke runs that copy.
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

public final class LoadSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; an instance built directly by the constructor has it null.
     */
    public Object scope;
    public final RefreshListFragment owner;

    public LoadSuspendLambda(RefreshListFragment owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LoadSuspendLambda coroutine = new LoadSuspendLambda(owner, completion);
        // invokeSuspend() casts the stored scope to CoroutineScope, so this copy must be given one.
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if this coroutine was resumed with a failure, before anything is launched.
        ResultKt.throwOnFailure(result);
        // launch returns at once. The child belongs to the passed scope and is cancelled with it,
        // and owner is passed as both arguments.
        BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RefreshSubscriptionCoroutineKt.collectSubscriptionState(owner, owner, continuation));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        LoadSuspendLambda coroutine = (LoadSuspendLambda) create((CoroutineScope) p1, (Continuation) p2);
        Unit result = Unit.INSTANCE;
        // The body runs at once, and Unit.INSTANCE is returned regardless.
        coroutine.invokeSuspend(result);
        return result;
    }
}
