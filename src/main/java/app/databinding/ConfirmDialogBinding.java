/*
 * Holds a dialog's CardView root with its agree Button and cancel TextView as final fields. The
 * constructor only stores the views it is given, so callers must pass views already found in the
 * inflated layout.
 */
package app.databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout_load_phone_dialog, built by ConfirmDialogFragment.
 */
public final class ConfirmDialogBinding implements ViewBinding {
    private final CardView rootView;
    public final Button agreeButton;
    public final TextView cancelText;

    public ConfirmDialogBinding(CardView rootView, Button agreeButton, TextView cancelText) {
        this.rootView = rootView;
        this.agreeButton = agreeButton;
        this.cancelText = cancelText;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
