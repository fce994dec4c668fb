package app.ui;

import android.view.View;

import databinding.FragmentPatientSearchBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 pops the host. Every other mode (the 搜索 button) searches again from page 1 and may load
 * more again, as a pull-down does.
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
                host.pageNumber = 1;
                ((FragmentPatientSearchBinding) host.binding).refreshLayout.setNoMoreData(false);
                host.requestList();
                return;
            }
        }
    }
}
