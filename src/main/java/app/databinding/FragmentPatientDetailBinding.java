/*
 * Holds a patient detail panel: avatar image and initial text, name, birth and diagnosis texts, a
 * close icon, a bottom bar and a multi-line input. The constructor stores eight child views plus
 * the root, and exposes the root and the input under a second name each.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnerix.yxt.ui.widget.MultiLineWithNextEditText;

/**
 * Binding of fragment_patient_detail (0x7f0d00b3), built by PatientDetailFragment2; SendClickListener and
 * KeyboardVisibilityListener read it as ViewBinding3.
 */
public final class FragmentPatientDetailBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout root;
    public final MultiLineWithNextEditText etInput;
    public final MultiLineWithNextEditText diagnosisInput;
    public final ImageView ivAvatar;
    public final ImageView ivClose;
    public final ConstraintLayout bottomBar;
    public final TextView tvAvatar;
    public final TextView tvBirth;
    public final TextView tvDiagnose;
    public final TextView tvName;

    public FragmentPatientDetailBinding(ConstraintLayout rootView,
            MultiLineWithNextEditText etInput,
            ImageView ivAvatar,
            ImageView ivClose,
            ConstraintLayout bottomBar,
            TextView tvAvatar,
            TextView tvBirth,
            TextView tvDiagnose,
            TextView tvName) {
        this.rootView = rootView;
        // root is the same ConstraintLayout that getRoot returns, so changes made through root
        // affect the binding's top view.
        this.root = rootView;
        this.etInput = etInput;
        // diagnosisInput and etInput are one MultiLineWithNextEditText, so text read through
        // either name comes from the same input.
        this.diagnosisInput = etInput;
        this.ivAvatar = ivAvatar;
        this.ivClose = ivClose;
        this.bottomBar = bottomBar;
        this.tvAvatar = tvAvatar;
        this.tvBirth = tvBirth;
        this.tvDiagnose = tvDiagnose;
        this.tvName = tvName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
