package app.remote;

/* Continuation state for BeanResponseCollector.emit. */
public final class ClassListContinuation extends G4.c_2 {
    public BeanResponseCollector collector;
    public Object result;

    public final BeanResponseCollector outer;
    public k5.V_2 body;
    public int label;

    public ClassListContinuation(BeanResponseCollector outer, E4.e_2 continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object i(Object result) {
        // Keeps the resumed value in result, then re-enters emit with null as the first
        // argument and this object as the continuation.
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend method.
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
