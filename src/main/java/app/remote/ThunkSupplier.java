package app.remote;

import flow.MutableEventFlow;
import flow.ReadonlyEventFlow;
import flowutil.FlowBuilders;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThunkSupplier extends Lambda implements Function0 {
    public final int $r8$classId;
    public final BaseViewModel this$0;

    public ThunkSupplier(BaseViewModel baseViewModel, int i5) {
        super(0);
        this.$r8$classId = i5;
        this.this$0 = baseViewModel;
    }

    /**
     * 0 returns effects itself, 1 wraps requests in a new ReadonlyEventFlow on every call, and
     * other values convert events with FlowBuilders.asFlow.
     */
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return this.this$0.effects;
            case 1:
                MutableEventFlow requests = this.this$0.requests;
                return new ReadonlyEventFlow(requests);
            default:
                return FlowBuilders.asFlow(this.this$0.events);
        }
    }
}
