package app.ui;

/**
 * Coroutine body for ListFragment that only launches LoadListCoroutine in its own scope.
 */
public final class LoadExperienceCoroutine extends G4.h_2 implements L4.p_2 {
    public Object scope;
    public final ListFragment owner;

    public LoadExperienceCoroutine(ListFragment listFragment, E4.e_2 continuation) {
        super(2, continuation);
        this.owner = listFragment;
    }

    @Override
    public final E4.e_2 a(Object obj, E4.e_2 continuation) {
        LoadExperienceCoroutine loadExperienceCoroutine = new LoadExperienceCoroutine(this.owner, continuation);
        // The scope is kept on the new instance so that i can launch the child into it.
        loadExperienceCoroutine.scope = obj;
        return loadExperienceCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadExperienceCoroutine loadExperienceCoroutine = (LoadExperienceCoroutine) a((V4.v_2) obj, (E4.e_2) obj2);
        A4.j_2 unit = A4.j_2.a;
        loadExperienceCoroutine.i(unit);
        return unit;
    }

    @Override
    public final Object i(Object obj) {
        com.bumptech.glide.d_2.y(obj);
        // The child is launched and i returns at once; it does not wait for LoadListCoroutine.
        e2.a_2.P((V4.v_2) this.scope, null, new LoadListCoroutine(this.owner, null), 3);
        return A4.j_2.a;
    }
}
