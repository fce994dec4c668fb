/*
 * Suspend lambda that takes an int and passes it, boxed, to a one-argument callback, then finishes
 * with Unit. invoke builds a fresh copy through create, which stores the int on that copy, and
 * runs the copy at once.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IntCallbackContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int value;
    public final Function1 callback;

    public IntCallbackContinuation(Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        IntCallbackContinuation next = new IntCallbackContinuation(this.callback, continuation);
        // The incoming value must be a Number, or the cast fails here. A long or double is
        // narrowed to int by intValue.
        next.value = ((Number) value).intValue();
        return next;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        int current = this.value;
        Integer boxed = Integer.valueOf(current);
        // The callback's return value is dropped.
        this.callback.invoke(boxed);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object result, Object continuation) {
        return ((IntCallbackContinuation) this.create(((Number) result).intValue(), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
