package app.ui;

/**
 * Two-argument callable. invoke copies itself through a() with the first argument as value, then
 * runs i().
 */
public final class DetailSuspendLambda extends G4.h_2 implements L4.p_2 {
    public Object value;
    public final CategoryFragment repository;

    public DetailSuspendLambda(final CategoryFragment repository, final E4.e_2 continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final E4.e_2 a(final Object o, final E4.e_2 continuation) {
        // A new instance per call means value is never shared.
        DetailSuspendLambda detailSuspendLambda = new DetailSuspendLambda(this.repository, continuation);
        detailSuspendLambda.value = o;
        return detailSuspendLambda;
    }

    @Override
    public final Object i(final Object o) {
        com.bumptech.glide.d_2.y(o);
        // value is set only in a(). Calling i() on an instance not made there passes null.
        e2.a_2.P((V4.v_2) this.value, null, new CollectOrdersLambda(this.repository, null), 3);
        return A4.j_2.a;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        DetailSuspendLambda detailSuspendLambda = (DetailSuspendLambda) this.a((V4.v_2) o, (E4.e_2) o2);
        A4.j_2 unit = A4.j_2.a;
        detailSuspendLambda.i(unit);
        return unit;
    }

}
