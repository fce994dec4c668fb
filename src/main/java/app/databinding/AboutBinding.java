/*
 * Holds the about layout's root and its eight views as handed in by the caller, with one field
 * name each. getRoot returns the root ConstraintLayout, as the ViewBinding contract requires.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_about (0x7f0d00ab), built by AboutFragment.
 */
public final class AboutBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView imageView;
    /**
     * Five row containers, named only by their order in the layout.
     */
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final ConstraintLayout thirdLayout;
    public final ConstraintLayout fourthLayout;
    public final ConstraintLayout fifthLayout;
    public final TextView titleText;
    public final TextView versionText;

    /**
     * Only stores references, with no lookups or null checks. The caller must pass views already
     * found in the same layout.
     */
    public AboutBinding(ConstraintLayout rootView,
            ImageView imageView,
            ConstraintLayout firstLayout,
            ConstraintLayout secondLayout,
            ConstraintLayout thirdLayout,
            ConstraintLayout fourthLayout,
            ConstraintLayout fifthLayout,
            TextView titleText,
            TextView versionText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.titleText = titleText;
        this.versionText = versionText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
