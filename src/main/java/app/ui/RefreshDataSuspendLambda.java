/*
 * Coroutine body for PatientDietFragment that launches a SelectPrescriptionCollectSuspendLambda as
 * a child job of the scope it is started in. invoke goes through create, which records that scope,
 * and then through invokeSuspend. invokeSuspend launches the child and returns Unit without
 * waiting for it.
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


public final class RefreshDataSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create; invokeSuspend casts it to CoroutineScope, so it must be assigned before
     * invokeSuspend runs.
     */
    public Object scope;

    public final PatientDietFragment fragment;

    public RefreshDataSuspendLambda(PatientDietFragment patientDietFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = patientDietFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RefreshDataSuspendLambda refreshDataSuspendLambda = new RefreshDataSuspendLambda(this.fragment, continuation);
        refreshDataSuspendLambda.scope = obj;
        return refreshDataSuspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The child block builds a new SelectPrescriptionCollectSuspendLambda each time it runs
        // and invokes it with the child coroutine's own scope and continuation.
        BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (childScope, continuation) -> new SelectPrescriptionCollectSuspendLambda(this.fragment).invoke(childScope, continuation));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshDataSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
