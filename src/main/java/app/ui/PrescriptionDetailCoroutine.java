package app.ui;

import app.continuation.Continuation;
import app.suspend.SuspendLambda;
import app.functions.Function2;
import app.scope.CoroutineScope;
import app.lang.Unit;
import app.client.CoroutineBuildersKt;

public final class PrescriptionDetailCoroutine extends SuspendLambda implements Function2 {
    public Object scope;
    public final DetailListFragment fragment;

    public PrescriptionDetailCoroutine(DetailListFragment prescriptionDetailActivity, Continuation continuation) {
        super(2, continuation);
        this.fragment = prescriptionDetailActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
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
        com.bumptech.glide.d_2.y(obj);
        CoroutineBuildersKt.launch((CoroutineScope) this.scope, null, new RefreshCoroutine4(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
