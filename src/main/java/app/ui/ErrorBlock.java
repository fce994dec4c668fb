/*
 * Adapts a plain no-argument callback to a three-argument suspend block that takes a collector, a
 * throwable and a continuation. invoke builds a fresh copy bound to the given continuation and
 * runs it at once with Unit. That run calls the stored block when it is non-null and returns Unit
 * without suspending.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class ErrorBlock extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final Function0 block;

    public ErrorBlock(Function0 block, Continuation continuation) {
        super(3, continuation);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows only when the incoming result is a failure. invoke always passes Unit, so this
        // step returns normally on that path.
        ResultKt.throwOnFailure(obj);
        Function0 block = this.block;
        if (block != null) {
            block.invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object collector, Object obj2, Object obj3) {
        // A non-Throwable second argument throws ClassCastException here. A null passes the cast,
        // and the value is only cast, never passed to the block.
        Throwable th = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        ErrorBlock errorBlock = new ErrorBlock(this.block, continuation);
        Unit unit = Unit.INSTANCE;
        errorBlock.invokeSuspend(unit);
        return unit;
    }
}
