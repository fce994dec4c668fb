/*
 * Holds a ConstraintLayout root with a back ImageView and two title TextViews, assigned once by
 * the constructor. There is no lookup or null check, so the caller must supply views already found
 * in the inflated layout.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_index_image, built by ImageUploadFragment.
 */
public final class FragmentIndexImageBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView iconBack;
    public final TextView txtTitle;
    public final TextView txtTitleIntro;

    public FragmentIndexImageBinding(ConstraintLayout rootView, ImageView iconBack, TextView txtTitle, TextView txtTitleIntro) {
        this.rootView = rootView;
        this.iconBack = iconBack;
        this.txtTitle = txtTitle;
        this.txtTitleIntro = txtTitleIntro;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
