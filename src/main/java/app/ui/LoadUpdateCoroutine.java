package app.ui;

/**
 * Coroutine body for AboutFragment that only launches LoadStateCoroutine in its own scope.
 */
public final class LoadUpdateCoroutine extends G4.h_2 implements L4.p_2 {
    public Object scope;
    public final AboutFragment host;

    public LoadUpdateCoroutine(AboutFragment aboutFragment, E4.e_2 continuation) {
        super(2, continuation);
        this.host = aboutFragment;
    }

    @Override
    public final E4.e_2 a(Object obj, E4.e_2 continuation) {
        LoadUpdateCoroutine loadUpdateCoroutine = new LoadUpdateCoroutine(this.host, continuation);
        // The scope is kept on the new instance so that i can launch the child into it.
        loadUpdateCoroutine.scope = obj;
        return loadUpdateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadUpdateCoroutine loadUpdateCoroutine = (LoadUpdateCoroutine) a((V4.v_2) obj, (E4.e_2) obj2);
        A4.j_2 unit = A4.j_2.a;
        loadUpdateCoroutine.i(unit);
        return unit;
    }

    @Override
    public final Object i(Object obj) {
        com.bumptech.glide.d_2.y(obj);
        // The child is launched and i returns at once; it does not wait for LoadStateCoroutine.
        e2.a_2.P((V4.v_2) this.scope, null, new LoadStateCoroutine(this.host, null), 3);
        return A4.j_2.a;
    }
}
