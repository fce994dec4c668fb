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
 * Coroutine body that launches CollectEventsAction for owner. create() makes a fresh instance for
 * each call and keeps the given scope in data.
 */
public final class DiagnosisLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ListFragment4 owner;

    public Object data;

    public DiagnosisLaunchCoroutine(ListFragment4 listFragment4, Continuation continuation) {
        super(2, continuation);
        this.owner = listFragment4;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        DiagnosisLaunchCoroutine coroutine = new DiagnosisLaunchCoroutine(this.owner, continuation);
        coroutine.data = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // data must already hold the scope stored by create(), because it is cast to that type here.
        BuildersKt.launch((CoroutineScope) this.data, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CollectEventsAction(this.owner).invoke(continuation));
        return Unit.INSTANCE;
    }

    @Override 
    public final Object invoke(Object scope, Object continuation) {
        // invoke runs the body at once and always returns the unit value.
        DiagnosisLaunchCoroutine invokeSuspend = (DiagnosisLaunchCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        invokeSuspend.invokeSuspend(unit);
        return unit;
    }
}
