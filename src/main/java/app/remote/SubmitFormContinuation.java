package app.remote;

/**
 * Frame for a suspended NoticeCollector.emit call. i stores the resumed value in result
 * before re-entering with this frame.
 */
public final class SubmitFormContinuation extends G4.c_2 {
    public NoticeCollector owner;
    public k5.V_2 flowCollector;
    public Object result;
    public int label;
    public final NoticeCollector collector;

    public SubmitFormContinuation(NoticeCollector noticeCollector, E4.e_2 continuation) {
        super(continuation);
        this.collector = noticeCollector;
    }

    @Override
    public final Object i(Object obj) {
        this.result = obj;
        // flag the state machine as resumed before re-entering the suspend call
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
