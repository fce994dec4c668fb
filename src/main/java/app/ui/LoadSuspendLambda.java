package app.ui;

/**
 * Two-argument lambda for RefreshListFragment. It launches RefreshSubscriptionCoroutine in the
 * scope it is given.
 */
public final class LoadSuspendLambda extends G4.h_2 implements L4.p_2 {
    public Object scope;
    public final RefreshListFragment owner;

    public LoadSuspendLambda(RefreshListFragment owner, E4.e_2 completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final E4.e_2 a(Object value, E4.e_2 completion) {
        LoadSuspendLambda coroutine = new LoadSuspendLambda(owner, completion);
        // i() casts the stored scope to V4.v_2, so this copy must be given one.
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object i(Object result) {
        com.bumptech.glide.d_2.y(result);
        e2.a_2.P((V4.v_2) this.scope, null, new RefreshSubscriptionCoroutine(owner, null), 3);
        return A4.j_2.a;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        LoadSuspendLambda coroutine = (LoadSuspendLambda) a((V4.v_2) p1, (E4.e_2) p2);
        A4.j_2 result = A4.j_2.a;
        // The body runs at once, and A4.j_2.a is returned regardless.
        coroutine.i(result);
        return result;
    }
}
