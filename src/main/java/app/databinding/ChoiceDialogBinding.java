/*
 * Wraps the choice dialog's root with its confirm and cancel containers, stored as passed. getRoot
 * returns the root.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of choice_dialog, built by ChoiceDialogFragment3.
 */
public final class ChoiceDialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LinearLayout confirmLayout;
    public final LinearLayout cancelLayout;

    /**
     * Both containers are LinearLayouts, so passing them in swapped order compiles but swaps
     * confirm and cancel.
     */
    public ChoiceDialogBinding(ConstraintLayout rootView, LinearLayout confirmLayout, LinearLayout cancelLayout) {
        this.rootView = rootView;
        this.confirmLayout = confirmLayout;
        this.cancelLayout = cancelLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
