package app.ui;

public final class PlaybackSyncLambda extends G4.h_2 implements L4.p_2 {
    public Object scope;
    public final ItemListFragment2 owner;

    public PlaybackSyncLambda(ItemListFragment2 owner, E4.e_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final E4.e_2 a(Object obj, E4.e_2 continuation) {
        PlaybackSyncLambda lambda = new PlaybackSyncLambda(owner, continuation);
        lambda.scope = obj;
        return lambda;
    }

    @Override
    public final Object i(Object obj) {
        com.bumptech.glide.d_2.y(obj);
        e2.a_2.P((V4.v_2) scope, null, new CollectProgressCoroutine(owner, null), 3);
        return A4.j_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlaybackSyncLambda lambda = (PlaybackSyncLambda) a((V4.v_2) obj, (E4.e_2) obj2);
        A4.j_2 unit = A4.j_2.a;
        lambda.i(unit);
        return unit;
    }
}
