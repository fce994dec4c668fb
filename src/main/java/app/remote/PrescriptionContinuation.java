package app.remote;

/**
 * Frame for a suspended ClassDetailCollector.emit call. i stores the resumed value in
 * result before re-entering with this frame.
 */
public final class PrescriptionContinuation extends G4.c_2 {
    public ClassDetailCollector owner;
    public k5.V_2 flowCollector;
    public Object result;
    public int label;
    public final ClassDetailCollector collector;

    public PrescriptionContinuation(ClassDetailCollector classDetailCollector, E4.e_2 continuation) {
        super(continuation);
        this.collector = classDetailCollector;
    }

    @Override
    public final Object i(Object obj) {
        this.result = obj;
        // flag the state machine as resumed before re-entering the suspend call
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
