package app.ui;

import com.bumptech.glide.d_2;

/**
 * Coroutine body for PatientDietFragment that starts SelectPrescriptionCollectSuspendLambda in the
 * scope it is given.
 */
public final class RefreshDataSuspendLambda extends G4.h_2 implements L4.p_2 {

    public Object scope;

    public final PatientDietFragment fragment;

    public RefreshDataSuspendLambda(PatientDietFragment patientDietFragment, E4.e_2 continuation) {
        super(2, continuation);
        this.fragment = patientDietFragment;
    }

    @Override
    public final E4.e_2 a(Object obj, E4.e_2 continuation) {
        // Each run gets a fresh instance holding its own scope, so runs never share state.
        RefreshDataSuspendLambda refreshDataSuspendLambda = new RefreshDataSuspendLambda(this.fragment, continuation);
        refreshDataSuspendLambda.scope = obj;
        return refreshDataSuspendLambda;
    }

    @Override
    public final Object i(Object obj) {
        d_2.y(obj);
        e2.a_2.P((V4.v_2) this.scope, null, new SelectPrescriptionCollectSuspendLambda(this.fragment, null), 3);
        return A4.j_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshDataSuspendLambda) a((V4.v_2) obj, (E4.e_2) obj2)).i(A4.j_2.a);
    }
}
