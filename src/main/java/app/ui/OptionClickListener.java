package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 pops the host. Every other mode reloads through loadPage without touching page, so the
 * current page is requested again.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final int mode;
    public final PatientListFragment2 host;

    public OptionClickListener(PatientListFragment2 patientListFragment2, int mode) {
        this.mode = mode;
        this.host = patientListFragment2;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        PatientListFragment2 host = this.host;
        switch (mode) {
            case 0: {
                int index = PatientListFragment2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.pop();
                return;
            }
            default: {
                int index = PatientListFragment2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.loadPage();
                return;
            }
        }
    }
}
