/*
 * A two-argument coroutine body that, when run with a CoroutineScope, launches a child coroutine
 * in that scope calling collectProgressCoroutine for the owner fragment, then returns Unit without
 * waiting for the child.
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

public final class PlaybackSyncLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final ItemListFragment2 owner;

    public PlaybackSyncLambda(ItemListFragment2 owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlaybackSyncLambda lambda = new PlaybackSyncLambda(owner, continuation);
        // create stores the scope argument on a fresh instance, and invokeSuspend reads it from
        // there. The body must therefore run on an instance made by create, which invoke does.
        lambda.scope = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Because the child is launched in the given scope, it is cancelled along with that scope.
        BuildersKt.launch((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> CollectProgressCoroutineKt.collectProgressCoroutine(owner, continuation));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlaybackSyncLambda lambda = (PlaybackSyncLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
}
