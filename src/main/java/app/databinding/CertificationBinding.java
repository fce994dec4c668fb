/*
 * Keeps the certification dialog's root with a cancel image and four texts (content, submit,
 * experience and instruction), one name each. getRoot returns the root.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of dialog_certification (0x7f0d00a3), built by CertificationStatusDialog.
 */
public final class CertificationBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView btnCancel;
    public final TextView tvContent;
    public final TextView tvSubmit;
    public final TextView tvExperience;
    public final TextView tvInstruction;

    /**
     * The four TextView parameters share one type, so their order alone decides which field gets
     * which view.
     */
    public CertificationBinding(ConstraintLayout rootView,
            ImageView btnCancel,
            TextView tvContent,
            TextView tvSubmit,
            TextView tvExperience,
            TextView tvInstruction) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.tvContent = tvContent;
        this.tvSubmit = tvSubmit;
        this.tvExperience = tvExperience;
        this.tvInstruction = tvInstruction;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
