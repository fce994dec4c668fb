package app.ui;

/**
 * Coroutine body that launches ProfileFlowCoroutine for owner. a() makes a fresh instance for each
 * call and keeps the given scope in data.
 */
public final class FetchRecordsCoroutine extends G4.h_2 implements L4.p_2 {
    public final PatientDetailFragment2 owner;

    public Object data;

    public FetchRecordsCoroutine(PatientDetailFragment2 patientDetailFragment2, E4.e_2 continuation) {
        super(2, continuation);
        this.owner = patientDetailFragment2;
    }

    @Override
    public final E4.e_2 a(Object value, E4.e_2 continuation) {
        FetchRecordsCoroutine coroutine = new FetchRecordsCoroutine(this.owner, continuation);
        coroutine.data = value;
        return coroutine;
    }

    @Override 
    public final Object i(Object result) {
        com.bumptech.glide.d_2.y(result);
        // data must already hold the scope stored by a(), because it is cast to that type here.
        e2.a_2.P((V4.v_2) this.data, null, new ProfileFlowCoroutine(this.owner, null), 3);
        return A4.j_2.a;
    }

    @Override 
    public final Object invoke(Object scope, Object continuation) {
        // invoke runs the body at once and always returns the unit value.
        FetchRecordsCoroutine invokeSuspend = (FetchRecordsCoroutine) a((V4.v_2) scope, (E4.e_2) continuation);
        A4.j_2 unit = A4.j_2.a;
        invokeSuspend.i(unit);
        return unit;
    }
}
