package app.remote;

/* Continuation state for VersionCheckCollector.emit. */
public final class CertificationContinuation2 extends G4.c_2 {
    public VersionCheckCollector collector;
    public Object result;

    public final VersionCheckCollector outer;
    public k5.V_2 body;
    public int label;

    public CertificationContinuation2(VersionCheckCollector outer, E4.e_2 continuation) {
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
