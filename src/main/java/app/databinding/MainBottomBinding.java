/*
 * Holds the root of the main screen and its BottomNavigationView. Two views fill four fields: root
 * repeats rootView and bottomNav repeats bottomNavigation, so callers using either name act on the
 * same navigation bar.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding of fragment_main_bottom (0x7f0d008b), built by MainNavFragment.
 */
public final class MainBottomBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout root;
    public final BottomNavigationView bottomNavigation;
    public final BottomNavigationView bottomNav;

    public MainBottomBinding(ConstraintLayout rootView, BottomNavigationView bottomNavigation) {
        this.rootView = rootView;
        this.root = rootView;
        this.bottomNavigation = bottomNavigation;
        this.bottomNav = bottomNavigation;
    }

    /**
     * Returns rootView, which is the same object as the public root field.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
