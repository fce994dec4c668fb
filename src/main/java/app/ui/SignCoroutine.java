/*
 * A coroutine body that launches RefreshCoroutine for its InputFormFragment as a child job in the
 * receiving scope and completes immediately.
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

public final class SignCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final InputFormFragment owner;

    public SignCoroutine(InputFormFragment owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }
    @Override
    public final Continuation create(Object value, Continuation completion) {
        SignCoroutine coroutine = new SignCoroutine(owner, completion);
        // The scope stored here is the receiver given to create, which invokeSuspend casts to
        // CoroutineScope.
        coroutine.scope = value;
        return coroutine;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure stops the body with the failure when the result passed in is a failure.
        ResultKt.throwOnFailure(result);
        // launch does not wait, so RefreshCoroutine outlives this body in the same scope.
        BuildersKt.launch((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (childScope, continuation) -> RefreshCoroutineKt.RefreshCoroutine(owner, continuation));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A new instance comes from create on each call, and its body runs straight away with
        // Unit.
        SignCoroutine coroutine = (SignCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
