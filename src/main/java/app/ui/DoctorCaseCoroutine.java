package app.ui;

import app.continuation.Continuation;
import app.suspend.SuspendLambda;
import app.functions.Function2;
import app.scope.CoroutineScope;
import app.lang.Unit;
import app.client.CoroutineBuildersKt;

public final class DoctorCaseCoroutine extends SuspendLambda implements Function2 {
    public Object scope;
    public final DoctorCaseFragment fragment;

    public DoctorCaseCoroutine(DoctorCaseFragment doctorCaseFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = doctorCaseFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DoctorCaseCoroutine doctorCaseFragment3 = new DoctorCaseCoroutine(this.fragment, continuation);
        doctorCaseFragment3.scope = obj;
        return doctorCaseFragment3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        obj = ((DoctorCaseCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.y(obj);
        CoroutineBuildersKt.launch((CoroutineScope) this.scope, null, new ReloadCoroutine3(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
