/*
 * Turns a coroutine scope into a launched collection job for MemberProfileFragment. invoke casts
 * its arguments and calls create, which returns a new instance with the scope stored in value, and
 * then runs invokeSuspend on that copy. invokeSuspend starts CollectItemsCoroutine as a child of
 * the scope and returns Unit at once, so the caller does not wait for the collection.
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
 * Two-argument coroutine block. create() builds a new copy holding the scope, and invokeSuspend()
 * launches CollectItemsCoroutine for the owner in that scope.
 */
public final class LaunchBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null on an instance made directly by the constructor. Only copies returned by create have it
     * set, so invokeSuspend depends on running on such a copy.
     */
    public Object value;
    public final MemberProfileFragment owner;

    public LaunchBlock(MemberProfileFragment memberProfileFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = memberProfileFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LaunchBlock launchBlock = new LaunchBlock(this.owner, continuation);
        launchBlock.value = obj;
        return launchBlock;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // value holds the coroutine scope passed to create()
        CoroutineScope coroutineScope = (CoroutineScope) this.value;
        // EmptyCoroutineContext adds nothing, so the child takes the scope's own context. DEFAULT
        // start schedules it right away, and it is cancelled together with that scope.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectItemsCoroutine(this.owner));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        // Throws ClassCastException if the first argument is not a CoroutineScope or the second is
        // not a Continuation.
        LaunchBlock launchBlock = (LaunchBlock) create((CoroutineScope) coroutineScope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        launchBlock.invokeSuspend(unit);
        return unit;
    }
}
