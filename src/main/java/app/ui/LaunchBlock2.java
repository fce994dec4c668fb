/*
 * Turns a coroutine scope into a launched reload job for AiChatInputFragment. invoke calls create
 * to get a new instance holding the scope in value, then runs invokeSuspend on that copy.
 * invokeSuspend launches a child in that scope and returns Unit immediately. The child itself
 * builds a ReloadListCoroutine for the owner and runs it with the child's own scope and
 * continuation.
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

public final class LaunchBlock2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create. An instance made directly by the constructor keeps null here.
     */
    public Object value;
    public final AiChatInputFragment owner;

    public LaunchBlock2(AiChatInputFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.owner = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LaunchBlock2 launchBlock = new LaunchBlock2(this.owner, continuation);
        launchBlock.value = obj;
        return launchBlock;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // value holds the scope that was passed to create().
        CoroutineScope coroutineScope = (CoroutineScope) this.value;
        // The lambda builds a new ReloadListCoroutine each time the child starts, and its invoke
        // result becomes the child's result. The child inherits the scope's context and is
        // cancelled with it.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ReloadListCoroutine(this.owner).invoke(scope, continuation));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        // The casts throw ClassCastException for arguments of other types.
        LaunchBlock2 launchBlock = (LaunchBlock2) create((CoroutineScope) coroutineScope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        launchBlock.invokeSuspend(unit);
        return unit;
    }
}
