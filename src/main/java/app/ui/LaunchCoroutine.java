package app.ui;

import app.client.CoroutineBuildersKt;
import core.Unit;
import coroutines.Continuation;
import functions.Function2;
import lambdas.SuspendLambdaBase;
import scopes.CoroutineScope;

/**
 * Suspend block that starts a child coroutine in the scope it receives.
 */
public final class LaunchCoroutine extends SuspendLambdaBase implements Function2 {

    public Object scope;

    public LaunchCoroutine(PrescriptionDetailFragment prescriptionDetailFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = prescriptionDetailFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LaunchCoroutine coroutine = new LaunchCoroutine(owner, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.y(obj);
        CoroutineBuildersKt.launch((CoroutineScope) scope, null, new ObserveProgressCoroutine(owner, null), 3);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LaunchCoroutine coroutine = (LaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public final PrescriptionDetailFragment owner;
}
