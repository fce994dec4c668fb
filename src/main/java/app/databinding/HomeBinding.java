/*
 * Wraps the single ConstraintLayout of the home screen; the binding holds no child views, so
 * getRoot is its only use.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of home, built by HomeFragment.
 */
public final class HomeBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public HomeBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
