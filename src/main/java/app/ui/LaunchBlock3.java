package app.ui;

/**
 * Same shape as LaunchBlock, but it launches CollectResultsCoroutine for the main navigation
 * screen.
 */
public final class LaunchBlock3 extends G4.h_2 implements L4.p_2 {
    public Object value;
    public final MainNavFragment owner;

    public LaunchBlock3(MainNavFragment fragment, E4.e_2 continuation) {
        super(2, continuation);
        this.owner = fragment;
    }

    @Override
    public final E4.e_2 a(Object obj, E4.e_2 continuation) {
        LaunchBlock3 launchBlock = new LaunchBlock3(this.owner, continuation);
        launchBlock.value = obj;
        return launchBlock;
    }

    @Override
    public final Object i(Object result) {
        com.bumptech.glide.d_2.y(result);
        // value holds the scope that was passed to a().
        V4.v_2 coroutineScope = (V4.v_2) this.value;
        e2.a_2.P(coroutineScope, null, new CollectResultsCoroutine(this.owner, null), 3);
        return A4.j_2.a;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        LaunchBlock3 launchBlock = (LaunchBlock3) a((V4.v_2) coroutineScope, (E4.e_2) obj);
        A4.j_2 unit = A4.j_2.a;
        launchBlock.i(unit);
        return unit;
    }
}
