/*
 * Holds the loading dialog layout's views, the root ConstraintLayout and the message text, and
 * returns that root from getRoot.
 */
package bindings;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of dialog_loading_dialog (0x7f0d007e), built by LoadingDialogFragment.
 */
public final class LoadingDialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView messageText;

    /**
     * Stores the views it is given as they are and checks none of them for null.
     */
    public LoadingDialogBinding(ConstraintLayout rootView, TextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
