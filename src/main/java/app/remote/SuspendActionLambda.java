/*
 * Suspend lambda of arity 2 whose body only passes its incoming result to d_2.y and then finishes
 * with Unit. It captures nothing besides its continuation.
 */
package app.remote;

import com.bumptech.glide.d_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SuspendActionLambda extends SuspendLambda implements Function2 {
    public SuspendActionLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // value is ignored, so each created instance differs only in the continuation it
        // completes.
        return new SuspendActionLambda(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        d_2.y(result);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // Builds a fresh instance bound to the completion and runs its body at once with Unit.
        // d_2.y therefore receives Unit, and invoke returns Unit without ever returning a
        // suspension marker.
        SuspendActionLambda lambda = (SuspendActionLambda) create(receiver, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
}
