/*
 * Two-argument suspend lambda whose body only passes the incoming result to
 * com.bumptech.glide.d_2.y and returns Unit. It never suspends.
 */
package app.remote;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NoOpSuspendLambda extends SuspendLambda implements Function2 {
    public NoOpSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Ignores value; the new instance keeps only the continuation, with arity 2.
        return new NoOpSuspendLambda(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.d_2.y(result);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Builds a fresh instance from the two arguments and runs its body directly, on the
        // calling thread.
        NoOpSuspendLambda lambda = (NoOpSuspendLambda) this.create(first, (Continuation) second);
        Unit unit = Unit.INSTANCE;
        // Unit is handed to invokeSuspend as the result, and the same Unit is returned.
        lambda.invokeSuspend(unit);
        return unit;
    }
}
