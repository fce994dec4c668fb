package app.ui;

import app.ui.base.BaseSwipeBackFragment;

/**
 * Pairs a fragment with a position so one object can serve as item and wait-dialog callback: the
 * patient lists hand it to PatientListAdapter (position 0 for BigVendorStateFragment, 1 for
 * WritePrescriptionFragment), and the record screen to its wait dialog.
 */
public final class CallbackAdapter implements GetProfileAction {
    public final int position;
    public final BaseSwipeBackFragment fragment;

    public CallbackAdapter(BaseSwipeBackFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }

}
