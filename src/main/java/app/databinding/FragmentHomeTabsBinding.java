/*
 * Holds a home screen made of an ImageView, a TabLayout and a ViewPager2, each stored once by the
 * constructor. This class does not connect the TabLayout to the ViewPager2, so any mediator or
 * page listener has to be attached by whoever uses the binding.
 */
package app.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_home_tabs (0x7f0d00aa), built by HomeTabsFragment.
 */
public final class FragmentHomeTabsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView imageView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public FragmentHomeTabsBinding(ConstraintLayout rootView, ImageView imageView, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
