package app.ui;

import app.continuation.Continuation;
import app.suspend.SuspendLambda;
import app.functions.Function2;
import app.scope.CoroutineScope;
import app.lang.Unit;
import app.client.CoroutineBuildersKt;

public final class DoctorExperienceCoroutine extends SuspendLambda implements Function2 {
    public Object scope;
    public final DoctorExperienceFragment fragment;

    public DoctorExperienceCoroutine(DoctorExperienceFragment doctorExperienceFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = doctorExperienceFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DoctorExperienceCoroutine doctorExperienceFragment3 = new DoctorExperienceCoroutine(this.fragment, continuation);
        doctorExperienceFragment3.scope = obj;
        return doctorExperienceFragment3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        obj = ((DoctorExperienceCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.y(obj);
        CoroutineBuildersKt.launch((CoroutineScope) this.scope, null, new ShowDialogCoroutine(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
