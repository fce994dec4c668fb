/*
 * Carries the root, two ImageViews, a TabLayout and a ViewPager2 of one tabbed screen. Each
 * constructor argument goes into its own field with no null check, and getRoot returns the root
 * unchanged.
 */
package app.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_tabbed_pager (0x7f0d0075), built by TabbedPagerFragment.
 */
public final class TabbedPagerBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView backButton;
    public final ImageView actionButton;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public TabbedPagerBinding(ConstraintLayout rootView,
            ImageView backButton,
            ImageView actionButton,
            TabLayout tabLayout,
            ViewPager2 viewPager) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.actionButton = actionButton;
        this.tabLayout = tabLayout;
        // This class does not connect tabLayout to viewPager; it only stores both references.
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
