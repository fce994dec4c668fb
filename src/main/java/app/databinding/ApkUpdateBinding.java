/*
 * Wraps the update dialog's root and its one progress bar, stored as passed. getRoot hands back
 * the root.
 */
package app.databinding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of dialog_apk_update (0x7f0d00ad), built by ApkUpdateDialogFragment.
 */
public final class ApkUpdateBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ProgressBar progressBar;

    /**
     * Only assigns fields; nothing is looked up or checked.
     */
    public ApkUpdateBinding(ConstraintLayout rootView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
