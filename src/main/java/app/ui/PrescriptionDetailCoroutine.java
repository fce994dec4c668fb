/*
 * Suspend lambda that starts RefreshCoroutine4Kt.collectPrescriptionDetail for a
 * DetailListFragment in a child coroutine of the receiving scope. create returns a fresh instance
 * that stores that scope, and invoke creates one and runs its body straight away. The body only
 * launches and returns Unit, so the child's work outlives this call but not the scope.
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

public final class PrescriptionDetailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final DetailListFragment fragment;

    public PrescriptionDetailCoroutine(DetailListFragment prescriptionDetailActivity, Continuation continuation) {
        super(2, continuation);
        this.fragment = prescriptionDetailActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh copy per invocation, so each carries its own scope and continuation.
        PrescriptionDetailCoroutine prescriptionDetailActivity3 = new PrescriptionDetailCoroutine(this.fragment, continuation);
        prescriptionDetailActivity3.scope = obj;
        return prescriptionDetailActivity3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        obj = ((PrescriptionDetailCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown here; otherwise launching proceeds.
        ResultKt.throwOnFailure(obj);
        BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (childScope, continuation) -> RefreshCoroutine4Kt.collectPrescriptionDetail(this.fragment, continuation));
        return Unit.INSTANCE;
    }
}
