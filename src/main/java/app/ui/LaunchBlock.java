package app.ui;

/**
 * Two-argument coroutine block. a() builds a new copy holding the scope, and i() launches
 * CollectItemsCoroutine for the owner in that scope.
 */
public final class LaunchBlock extends G4.h_2 implements L4.p_2 {
    public Object value;
    public final MemberProfileFragment owner;

    public LaunchBlock(MemberProfileFragment memberProfileFragment, E4.e_2 continuation) {
        super(2, continuation);
        this.owner = memberProfileFragment;
    }

    @Override
    public final E4.e_2 a(Object obj, E4.e_2 continuation) {
        LaunchBlock launchBlock = new LaunchBlock(this.owner, continuation);
        launchBlock.value = obj;
        return launchBlock;
    }

    @Override
    public final Object i(Object result) {
        com.bumptech.glide.d_2.y(result);
        // value holds the coroutine scope passed to a()
        V4.v_2 coroutineScope = (V4.v_2) this.value;
        e2.a_2.P(coroutineScope, null, new CollectItemsCoroutine(this.owner, null), 3);
        return A4.j_2.a;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        // invoke builds a fresh instance on each call, so value is never shared between
        // invocations.
        LaunchBlock launchBlock = (LaunchBlock) a((V4.v_2) coroutineScope, (E4.e_2) obj);
        A4.j_2 unit = A4.j_2.a;
        launchBlock.i(unit);
        return unit;
    }
}
