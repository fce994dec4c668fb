package app.ui;

/**
 * One run launches RefreshListAction on the scope it was handed.
 */
public final class ApkDownloadCoroutine extends G4.h_2 implements L4.p_2 {
    public final OrderFragment fragment;
    public Object scope;

    public ApkDownloadCoroutine(OrderFragment orderFragment, E4.e_2 continuation) {
        super(2, continuation);
        this.fragment = orderFragment;
    }

    @Override
    public final E4.e_2 a(Object obj, E4.e_2 continuation) {
        // Each call builds a fresh instance that keeps the passed scope, so separate runs never
        // share a scope.
        ApkDownloadCoroutine apkDownloadCoroutine = new ApkDownloadCoroutine(this.fragment, continuation);
        apkDownloadCoroutine.scope = obj;
        return apkDownloadCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ApkDownloadCoroutine apkDownloadCoroutine = (ApkDownloadCoroutine) a((V4.v_2) obj, (E4.e_2) obj2);
        A4.j_2 unit = A4.j_2.a;
        apkDownloadCoroutine.i(unit);
        return unit;
    }

    @Override
    public final Object i(Object obj) {
        com.bumptech.glide.d_2.y(obj);
        // This reads the scope stored by a(), so it must only run on an instance that a() created.
        e2.a_2.P((V4.v_2) this.scope, null, new RefreshListAction(this.fragment, null), 3);
        return A4.j_2.a;
    }
}
