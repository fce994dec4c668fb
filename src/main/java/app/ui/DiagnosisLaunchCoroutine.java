package app.ui;

/**
 * Coroutine body that launches CollectEventsAction for owner. a() makes a fresh instance for each
 * call and keeps the given scope in data.
 */
public final class DiagnosisLaunchCoroutine extends G4.h_2 implements L4.p_2 {
    public final ListFragment4 owner;

    public Object data;

    public DiagnosisLaunchCoroutine(ListFragment4 listFragment4, E4.e_2 continuation) {
        super(2, continuation);
        this.owner = listFragment4;
    }

    @Override
    public final E4.e_2 a(Object value, E4.e_2 continuation) {
        DiagnosisLaunchCoroutine coroutine = new DiagnosisLaunchCoroutine(this.owner, continuation);
        coroutine.data = value;
        return coroutine;
    }

    @Override
    public final Object i(Object result) {
        com.bumptech.glide.d_2.y(result);
        // data must already hold the scope stored by a(), because it is cast to that type here.
        e2.a_2.P((V4.v_2) this.data, null, new CollectEventsAction(this.owner, null), 3);
        return A4.j_2.a;
    }

    @Override 
    public final Object invoke(Object scope, Object continuation) {
        // invoke runs the body at once and always returns the unit value.
        DiagnosisLaunchCoroutine invokeSuspend = (DiagnosisLaunchCoroutine) a((V4.v_2) scope, (E4.e_2) continuation);
        A4.j_2 unit = A4.j_2.a;
        invokeSuspend.i(unit);
        return unit;
    }
}
