/*
 * Holds the state of a suspended UserInfoCollector.emit call. i stores the resumed value in
 * result, marks label, and re-enters emit with null and this frame. This class never sets owner or
 * flowCollector.
 */
package app.remote;

public final class ReadRecordContinuation extends G4.c_2 {
    public UserInfoCollector owner;
    public k5.V_2 flowCollector;
    public Object result;
    public int label;
    public final UserInfoCollector collector;

    public ReadRecordContinuation(UserInfoCollector userInfoCollector, E4.e_2 continuation) {
        super(continuation);
        this.collector = userInfoCollector;
    }

    @Override
    public final Object i(Object obj) {
        this.result = obj;
        // flag the state machine as resumed before re-entering the suspend call
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
