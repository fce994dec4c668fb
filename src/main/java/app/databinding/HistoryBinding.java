/*
 * Holds the views of the medical history form: the root, the multi-line text fields, the avatar
 * and back images, the bottom bar and four text labels. The constructor takes eleven views but
 * fills thirteen public fields, because root repeats rootView and etChiefComplaint repeats
 * etFamilyDeformation. Code that reads either name of a pair gets the same view object.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnerix.yxt.ui.widget.MultiLineWithNextEditText;

/**
 * Binding of layout_patient_detail, the medical history form built by PatientDetailFragment;
 * KeyboardVisibilityListener reads it as ViewBinding2.
 */
public final class HistoryBinding implements ViewBinding {
    /**
     * rootView is public here, unlike most sibling bindings in this package, so callers can reach
     * the root directly as well as through getRoot.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout root;
    public final MultiLineWithNextEditText etFamilyDeformation;
    public final MultiLineWithNextEditText etChiefComplaint;
    public final MultiLineWithNextEditText etPresentIllness;
    public final MultiLineWithNextEditText etOtherHistory;
    public final ImageView ivAvatar;
    public final ImageView ivBack;
    public final ConstraintLayout bottomBar;
    public final TextView tvAge;
    public final TextView tvAvatar;
    public final TextView tvName;
    public final TextView tvUserName;

    public HistoryBinding(ConstraintLayout rootView,
            MultiLineWithNextEditText etFamilyDeformation,
            MultiLineWithNextEditText etPresentIllness,
            MultiLineWithNextEditText etOtherHistory,
            ImageView ivAvatar,
            ImageView ivBack,
            ConstraintLayout bottomBar,
            TextView tvAge,
            TextView tvAvatar,
            TextView tvName,
            TextView tvUserName) {
        this.rootView = rootView;
        this.root = rootView;
        this.etFamilyDeformation = etFamilyDeformation;
        // etChiefComplaint gets the same view as etFamilyDeformation, so text set or read through
        // either name is the one field on screen.
        this.etChiefComplaint = etFamilyDeformation;
        this.etPresentIllness = etPresentIllness;
        this.etOtherHistory = etOtherHistory;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.bottomBar = bottomBar;
        this.tvAge = tvAge;
        this.tvAvatar = tvAvatar;
        this.tvName = tvName;
        this.tvUserName = tvUserName;
    }

    /**
     * Returns rootView, which is the same object as the public root field.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
