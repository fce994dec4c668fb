package app.ui;

import com.bumptech.glide.d_2;

/**
 * Coroutine body for AddressFormFragment that starts UserInfoCollectSuspendLambda in the scope it
 * is given.
 */
public final class LoadItemsSuspendLambda extends G4.h_2 implements L4.p_2 {

    public Object scope;

    public final AddressFormFragment fragment;

    public LoadItemsSuspendLambda(AddressFormFragment fragment, E4.e_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final E4.e_2 a(Object obj, E4.e_2 continuation) {
        // Each run gets a fresh instance holding its own scope, so runs never share state.
        LoadItemsSuspendLambda loadItemsSuspendLambda = new LoadItemsSuspendLambda(this.fragment, continuation);
        loadItemsSuspendLambda.scope = obj;
        return loadItemsSuspendLambda;
    }

    @Override
    public final Object i(Object obj) {
        d_2.y(obj);
        e2.a_2.P((V4.v_2) this.scope, null, new UserInfoCollectSuspendLambda(this.fragment, null), 3);
        return A4.j_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadItemsSuspendLambda) a((V4.v_2) obj, (E4.e_2) obj2)).i(A4.j_2.a);
    }
}
