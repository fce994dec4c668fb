package app.ui;

import app.coroutines.Continuation;
import app.coroutines.lambda.SuspendLambdaBase;
import app.functions.Function1;
import app.functions.SuspendFunction;
import app.runtime.Unit;

/**
 * Suspend lambda that passes its int argument to the callback once per invocation.
 */
public final class IntCallbackContinuation extends SuspendLambdaBase implements SuspendFunction {
    public int value;
    public final Function1 callback;

    public IntCallbackContinuation(Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        IntCallbackContinuation next = new IntCallbackContinuation(this.callback, continuation);
        // Any Number is accepted and narrowed to int, e.g. 3.7 becomes 3.
        next.value = ((Number) value).intValue();
        return next;
    }

    @Override
    public final Object resume(Object result) {
        com.bumptech.glide.d_2.y(result);
        int current = this.value;
        // The value is boxed because the callback takes an Object.
        Integer boxed = new Integer(current);
        this.callback.invoke(boxed);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object result, Object continuation) {
        return ((IntCallbackContinuation) this.create(((Number) result).intValue(), (Continuation) continuation)).resume(Unit.INSTANCE);
    }
}
