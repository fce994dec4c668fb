/*
 * A two-argument suspend lambda that, given a coroutine scope, launches observeProgressCoroutine
 * for the owning PrescriptionDetailFragment as a child of that scope and then finishes at once.
 * create makes a fresh instance holding the scope, and invoke runs that instance with Unit as the
 * resumed value.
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

public final class LaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The receiver scope, set only by create. invokeSuspend casts it to CoroutineScope.
     */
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
        // Rethrows if the resumed value is a failure. The body never suspends, so it returns Unit
        // right after starting the child.
        ResultKt.throwOnFailure(obj);
        BuildersKt.launch((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (childScope, continuation) -> ObserveProgressCoroutineKt.observeProgressCoroutine(owner, continuation));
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
