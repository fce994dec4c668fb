/*
 * Routes a tap on one of AmountInputFragment's views to one of two actions. The choice depends
 * only on the mode fixed at construction.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 submits through checkInputsAndSave. Any other mode opens the signature screen
 * (FullscreenFragment).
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
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Everything done on submit, including any input checks, happens inside
                // checkInputsAndSave on the owner.
                fragment.checkInputsAndSave();
                break;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A new FullscreenFragment is created on every tap and handed to the owner's
                // start.
                fragment.start(new FullscreenFragment());
                break;
        }
    }
}
