package app.ui;

import app.client.CoroutineBuildersKt;
import continuation.Continuation;
import coroutines.CoroutineScope;
import functions.Function2;
import suspend.SuspendLambda;
import unit.Unit;

/**
 * Coroutine body for WritePrescriptionFragment. All it does is start FragmentFlowCoroutine as a
 * child of the scope it runs in.
 */
public final class PatientListLoadContinuation extends SuspendLambda implements Function2 {
    public Object scope;
    public final WritePrescriptionFragment $tmp0_rcvr;

    public PatientListLoadContinuation(WritePrescriptionFragment writePrescriptionFragment, Continuation continuation) {
        super(2, continuation);
        this.$tmp0_rcvr = writePrescriptionFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PatientListLoadContinuation patientListLoadContinuation = new PatientListLoadContinuation(this.$tmp0_rcvr, continuation);
        // Each create returns a fresh instance holding its own scope, so separate launches never
        // share state.
        patientListLoadContinuation.scope = obj;
        return patientListLoadContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PatientListLoadContinuation patientListLoadContinuation = (PatientListLoadContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke runs it straight through and returns Unit.
        patientListLoadContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.y(obj);
        // launch returns at once. This body finishes before the child coroutine does, and the
        // child is cancelled with the scope.
        CoroutineBuildersKt.launch((CoroutineScope) this.scope, null, new FragmentFlowCoroutine(this.$tmp0_rcvr, null), 3);
        return Unit.INSTANCE;
    }
}
