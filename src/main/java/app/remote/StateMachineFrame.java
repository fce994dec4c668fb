/*
 * Holds the state of a suspended PatientCreateCollector.parsePatient call. i saves the resumed
 * value in result, marks label, and re-enters parsePatient with null and this frame. This class
 * never sets owner or flowCollector.
 */
package app.remote;

public final class StateMachineFrame extends G4.c_2 {
    public PatientCreateCollector owner;
    public k5.V_2 flowCollector;
    public Object result;
    public int label;
    public final PatientCreateCollector collector;

    public StateMachineFrame(PatientCreateCollector patientCreateCollector, E4.e_2 continuation) {
        super(continuation);
        this.collector = patientCreateCollector;
    }

    @Override
    public final Object i(Object obj) {
        this.result = obj;
        // flag the state machine as resumed before re-entering the suspend call
        this.label |= Integer.MIN_VALUE;
        return this.collector.parsePatient(null, this);
    }
}
