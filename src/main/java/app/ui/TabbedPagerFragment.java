/*
 * Builds a binding from five required views, then wires a ViewPager2 and a TabLayout so that tab
 * taps drive page changes and the mediator labels the tabs from tabTitles. The pages live in
 * fragments, and the TabFragmentAdapter is built with this fragment. The back and action buttons
 * each get a NavClickListener with its own index.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import app.databinding.TabbedPagerBinding;
import app.ui.base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two-page tab screen with a back button and an action button. onBindingInflated adds exactly two
 * pages, as many as tabTitles has entries.
 */
public final class TabbedPagerFragment extends BaseFragment<TabbedPagerBinding> {
    /**
     * Tab labels by position; the mediator reads index 0 for the first tab and index 1 for the
     * second.
     */
    public static final String[] tabTitles = new String[]{"行业资讯", "中成药"};
    /**
     * onBindingInflated appends to this list on every call. One call leaves two pages, in the order they
     * are added.
     */
    public final ArrayList fragments = new ArrayList<>();

    /**
     * Returns the root, back button, action button, tab layout and pager. The outer container is
     * only checked for presence.
     */
    @Override
    public final ViewBinding createBinding(ViewGroup parent) {
        View root = this.getLayoutInflater().inflate(2131558517, parent, false);
        // Each required child is looked up in turn; the first missing one is reported.
        int missingId = 2131361846;
        if (((ConstraintLayout) ViewBindings.findChildViewById(root, 2131361846)) != null) {
            missingId = 2131362191;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(root, 2131362191);
            if (backButton != null) {
                missingId = 2131362196;
                ImageView actionButton = (ImageView) ViewBindings.findChildViewById(root, 2131362196);
                if (actionButton != null) {
                    missingId = 2131362678;
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(root, 2131362678);
                    if (tabLayout != null) {
                        missingId = 2131362975;
                        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, 2131362975);
                        if (viewPager != null) {
                            return new TabbedPagerBinding((ConstraintLayout) root, backButton, actionButton, tabLayout, viewPager);
                        }
                    }
                }
            }
        }

        // missingId still holds the id of the lookup that failed, so the message names that view.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindingInflated() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        TabbedPagerBinding pagerBinding = (TabbedPagerBinding) viewBinding;
        // Only selections move the pager; unselect and reselect do nothing.
        pagerBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The pager takes no swipes, so a selected tab moves it to its page.
                ((TabbedPagerBinding) binding).viewPager.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The first page added is PagedListFragment3 and the second is RefreshListFragment,
        // matching tabTitles[0] and tabTitles[1].
        ArrayList pages = this.fragments;
        pages.add(new PagedListFragment3());
        pages.add(new RefreshListFragment());
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((TabbedPagerBinding) viewBinding).viewPager.setUserInputEnabled(false);
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        pagerBinding = (TabbedPagerBinding) viewBinding;
        TabFragmentAdapter pagerAdapter = new TabFragmentAdapter(this);
        // The adapter must be set before the mediator attaches below, since
        // TabLayoutMediator.attach throws IllegalStateException when the pager has no adapter.
        pagerBinding.viewPager.setAdapter(pagerAdapter);
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        pagerBinding = (TabbedPagerBinding) viewBinding;
        NavClickListener actionListener = new NavClickListener(this, 1);
        pagerBinding.actionButton.setOnClickListener(actionListener);
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        TabbedPagerBinding tabBinding = (TabbedPagerBinding) viewBinding;
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        pagerBinding = (TabbedPagerBinding) viewBinding;
        // Called once per page position. A position of 2 or more would index past tabTitles and
        // throw ArrayIndexOutOfBoundsException, so this needs at most two pages.
        TabLayoutMediator.TabConfigurationStrategy strategy = (tab, position) -> tab.setText(tabTitles[position]);
        TabLayout tabLayout = tabBinding.tabLayout;
        ViewPager2 viewPager = pagerBinding.viewPager;
        // attach creates one tab per adapter item and keeps the selected tab in step with the
        // pager.
        new TabLayoutMediator(tabLayout, viewPager, strategy).attach();
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        pagerBinding = (TabbedPagerBinding) viewBinding;
        NavClickListener backListener = new NavClickListener(this, 0);
        // The back button uses index 0 and the action button uses index 1.
        pagerBinding.backButton.setOnClickListener(backListener);
    }
}
