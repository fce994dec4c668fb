package app.ui;

/**
 * Two-argument callable. invoke makes a copy through a() holding the first argument, then runs i()
 * on it.
 */
public final class LoadSuspendLambda2 extends G4.h_2 implements L4.p_2 {
    public Object value;
    public final PagedListFragment2 repository;

    public LoadSuspendLambda2(final PagedListFragment2 repository, final E4.e_2 continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final E4.e_2 a(final Object o, final E4.e_2 continuation) {
        // A fresh instance per call keeps value separate between invocations.
        LoadSuspendLambda2 loadSuspendLambda2 = new LoadSuspendLambda2(this.repository, continuation);
        loadSuspendLambda2.value = o;
        return loadSuspendLambda2;
    }

    @Override
    public final Object i(final Object o) {
        com.bumptech.glide.d_2.y(o);
        // value comes only from a(). An instance not created there passes null.
        e2.a_2.P((V4.v_2) this.value, null, new CollectServiceFlowLambda(this.repository, null), 3);
        return A4.j_2.a;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        LoadSuspendLambda2 loadSuspendLambda2 = (LoadSuspendLambda2) this.a((V4.v_2) o, (E4.e_2) o2);
        A4.j_2 unit = A4.j_2.a;
        loadSuspendLambda2.i(unit);
        return unit;
    }

}
