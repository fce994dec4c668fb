package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 pops the host. Every other mode reloads through requestList without touching pageNumber,
 * so the current page is requested again.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final int mode;
    public final BigVendorStateFragment host;

    public OptionClickListener(BigVendorStateFragment patientListFragment2, int mode) {
        this.mode = mode;
        this.host = patientListFragment2;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        BigVendorStateFragment host = this.host;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.pop();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.requestList();
                return;
            }
        }
    }
}
