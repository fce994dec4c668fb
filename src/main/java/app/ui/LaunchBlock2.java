package app.ui;

/**
 * Same shape as LaunchBlock, but it launches ReloadListCoroutine for the qualification screen.
 */
public final class LaunchBlock2 extends G4.h_2 implements L4.p_2 {
    public Object value;
    public final QualificationFragment owner;

    public LaunchBlock2(QualificationFragment fragment, E4.e_2 continuation) {
        super(2, continuation);
        this.owner = fragment;
    }

    @Override
    public final E4.e_2 a(Object obj, E4.e_2 continuation) {
        LaunchBlock2 launchBlock = new LaunchBlock2(this.owner, continuation);
        launchBlock.value = obj;
        return launchBlock;
    }

    @Override
    public final Object i(Object result) {
        com.bumptech.glide.d_2.y(result);
        // value holds the scope that was passed to a().
        V4.v_2 coroutineScope = (V4.v_2) this.value;
        e2.a_2.P(coroutineScope, null, new ReloadListCoroutine(this.owner, null), 3);
        return A4.j_2.a;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        LaunchBlock2 launchBlock = (LaunchBlock2) a((V4.v_2) coroutineScope, (E4.e_2) obj);
        A4.j_2 unit = A4.j_2.a;
        launchBlock.i(unit);
        return unit;
    }
}
