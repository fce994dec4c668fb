package app.ui;

/**
 * Two-argument callable. invoke copies itself through a() with the first argument stored in value,
 * then runs i() on that copy.
 */
public final class SyncCoroutineLambda extends G4.h_2 implements L4.p_2 {
    public Object value;
    public final VerifyCodeFragment repository;

    public SyncCoroutineLambda(final VerifyCodeFragment repository, final E4.e_2 continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final E4.e_2 a(final Object value, final E4.e_2 continuation) {
        // Each call gets a fresh instance, so value is never shared between invocations.
        final SyncCoroutineLambda suspendLambda = new SyncCoroutineLambda(this.repository, continuation);
        suspendLambda.value = value;
        return suspendLambda;
    }

    @Override
    public final Object i(final Object o) {
        com.bumptech.glide.d_2.y(o);
        // value is only set in a(). Running i() on an instance not made there passes null.
        e2.a_2.P((V4.v_2)this.value, null, new CollectDrugListLambda(this.repository, null), 3);
        return A4.j_2.a;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // o must be a V4.v_2 and o2 an E4.e_2, or the casts throw ClassCastException.
        final SyncCoroutineLambda suspendLambda = (SyncCoroutineLambda)this.a((V4.v_2)o, (E4.e_2)o2);
        final A4.j_2 unit = A4.j_2.a;
        suspendLambda.i(unit);
        return unit;
    }
}
