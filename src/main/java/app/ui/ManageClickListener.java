package app.ui;

import android.view.View;

import action.ImageList;

/**
 * Mode 0 submits through onSubmitClick. Any other mode passes a new ImageList instance to f0.
 */
public final class ManageClickListener implements View.OnClickListener {
    public final int action;
    public final AmountInputFragment owner;

    public ManageClickListener(AmountInputFragment fragment, int mode) {
        this.action = mode;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.action;
        AmountInputFragment fragment = this.owner;

        switch (mode) {
            case 0:
                int initialIndex = AmountInputFragment.INITIAL_INDEX;
                O1.L_2.g(fragment, "this$0");
                fragment.onSubmitClick();
                break;
            default:
                int initialIndex2 = AmountInputFragment.INITIAL_INDEX;
                O1.L_2.g(fragment, "this$0");
                int defaultInt = NavigateAction.DEFAULT_INT;
                fragment.f0(ImageList.newInstance());
                break;
        }
    }
}
