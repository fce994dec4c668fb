/*
 * A suspend lambda that, run in a CoroutineScope, launches one child coroutine calling
 * CollectFlowCoroutine2Kt.collectViewState with the stored PrescriptionListFragment, and finishes
 * without waiting for it. create builds a copy bound to a new continuation and stores the scope it
 * receives; invoke calls create and then invokeSuspend directly. The body never suspends, so it
 * has no state between steps.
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

public final class PrimaryLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver scope stored by create and cast to CoroutineScope in invokeSuspend, so create must
     * run before invokeSuspend.
     */
    public Object scope;
    public final PrescriptionListFragment viewModel;

    public PrimaryLoadCoroutine(PrescriptionListFragment viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PrimaryLoadCoroutine subFragmentsCoroutine3 = new PrimaryLoadCoroutine(this.viewModel, continuation);
        subFragmentsCoroutine3.scope = obj;
        return subFragmentsCoroutine3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the lambda was resumed with a failure result instead of Unit.
        ResultKt.throwOnFailure(obj);
        // EmptyCoroutineContext adds nothing to the scope's context and CoroutineStart.DEFAULT
        // schedules the child at once; launch returns without waiting, so this lambda ends while
        // collection continues.
        BuildersKt.launch((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (childScope, continuation) -> CollectFlowCoroutine2Kt.collectViewState(viewModel, continuation));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PrimaryLoadCoroutine subFragmentsCoroutine3 = (PrimaryLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend is called directly with Unit; because it never suspends, Unit is always
        // the result.
        subFragmentsCoroutine3.invokeSuspend(unit);
        return unit;
    }
}
