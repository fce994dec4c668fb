package app.ui;

import app.client.CoroutineBuildersKt;
import app.coroutines.Continuation;
import app.coroutines.impl.SuspendLambdaBase;
import app.functions.SuspendFunction;
import app.lang.Unit;
import app.scope.CoroutineScope;

/**
 * Suspend lambda taking a scope and a completion. Its only work is to start a RefreshCoroutine for
 * owner inside the scope it receives.
 */
public final class SignCoroutine extends SuspendLambdaBase implements SuspendFunction {
    public Object scope;
    public final InputFormFragment owner;

    public SignCoroutine(InputFormFragment owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }
    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each call builds a new instance, so one invocation's captured scope never leaks into
        // another.
        SignCoroutine coroutine = new SignCoroutine(owner, completion);
        coroutine.scope = value;
        return coroutine;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.d_2.y(result);
        // The child is launched and not awaited, so Unit comes back before RefreshCoroutine has
        // done anything.
        CoroutineBuildersKt.launch((CoroutineScope) scope, null, new RefreshCoroutine(owner, null), 3);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the body at once with Unit as the resume value. It returns Unit whether or not the
        // launched child finishes.
        SignCoroutine coroutine = (SignCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
