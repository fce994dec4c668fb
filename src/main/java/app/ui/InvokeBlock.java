/*
 * Adapts a no-argument callback to a two-argument suspend block that takes a FlowCollector and a
 * continuation. invoke goes through create to get a fresh instance bound to the continuation. It
 * then runs invokeSuspend on that instance straight away, so the block runs synchronously and Unit
 * is returned without suspending.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A null block is allowed; in that case invokeSuspend() does nothing.
 */
public final class InvokeBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 block;

    public InvokeBlock(Function0 block, Continuation continuation) {
        super(2, continuation);
        this.block = block;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the block and the new continuation are carried over; the collector argument is
        // dropped.
        return new InvokeBlock(this.block, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if a failure result is passed in. invoke always supplies Unit, so execution
        // continues to the block.
        ResultKt.throwOnFailure(obj);
        Function0 block = this.block;
        if (block != null) {
            block.invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a FlowCollector throws ClassCastException.
        InvokeBlock invokeBlock = (InvokeBlock) create((FlowCollector) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        invokeBlock.invokeSuspend(unit);
        return unit;
    }
}
