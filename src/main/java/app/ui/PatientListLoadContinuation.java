/*
 * Coroutine body that launches a child coroutine to collect flow updates for a
 * WritePrescriptionFragment, then finishes at once. create binds a new copy to the given scope,
 * invoke builds and runs that copy, and invokeSuspend performs the launch.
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

public final class PatientListLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    /**
     * The target fragment, passed unchanged to every copy that create produces.
     */
    public final WritePrescriptionFragment $tmp0_rcvr;

    public PatientListLoadContinuation(WritePrescriptionFragment writePrescriptionFragment, Continuation continuation) {
        super(2, continuation);
        this.$tmp0_rcvr = writePrescriptionFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PatientListLoadContinuation patientListLoadContinuation = new PatientListLoadContinuation(this.$tmp0_rcvr, continuation);
        patientListLoadContinuation.scope = obj;
        return patientListLoadContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PatientListLoadContinuation patientListLoadContinuation = (PatientListLoadContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        patientListLoadContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, so no child is launched in that case.
        ResultKt.throwOnFailure(obj);
        // The child belongs to the captured scope, so cancelling that scope stops the collection.
        BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FragmentFlowCoroutineKt.collectFragment(this.$tmp0_rcvr, continuation));
        return Unit.INSTANCE;
    }
}
