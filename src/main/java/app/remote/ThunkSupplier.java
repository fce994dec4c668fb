package app.remote;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.FlowKt;

public final class ThunkSupplier extends Lambda implements Function0 {
    public final int $r8$classId;
    public final BaseViewModel this$0;

    public ThunkSupplier(BaseViewModel baseViewModel, int i5) {
        super(0);
        this.$r8$classId = i5;
        this.this$0 = baseViewModel;
    }

    /**
     * 0 returns effects itself, 1 wraps requests in a new read-only SharedFlow on every call, and
     * other values do the same for events.
     */
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return this.this$0.effects;
            case 1:
                return FlowKt.asSharedFlow(this.this$0.requests);
            default:
                return FlowKt.asSharedFlow(this.this$0.events);
        }
    }
}
