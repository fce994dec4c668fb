package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.binding.ViewBinding;
import app.databinding.TabbedPagerBinding;
import app.internal.Intrinsics;
import app.strategy.TabConfigurationStrategy;
import app.tabs.TabLayoutMediator;
import app.tabs.TabSelectedListener;
import app.ui.base.BaseFragment;

/**
 * Two-page tab screen with a back button and an action button. setupViews adds exactly two pages,
 * as many as tabTitles has entries.
 */
public final class TabbedPagerFragment extends BaseFragment<TabbedPagerBinding> {
    public static final String[] tabTitles = new String[]{"行业资讯", "中成药"};
    /**
     * setupViews appends to this list on every call. One call leaves two pages, in the order they
     * are added.
     */
    public final ArrayList fragments = new ArrayList<>();

    @Override
    public final ViewBinding createBinding(ViewGroup parent) {
        // Inflated without attaching to the parent. The root is cast to ConstraintLayout, so the
        // layout's root must be one.
        View root = this.q().inflate(2131558517, parent, false);
        // Each required child is looked up in turn; the first missing one is reported.
        int missingId = 2131361846;
        // This first child is only checked for presence and is not passed to the binding.
        if (((ConstraintLayout) com.bumptech.glide.c_2.u(2131361846, root)) != null) {
            missingId = 2131362191;
            ImageView backButton = (ImageView) com.bumptech.glide.c_2.u(2131362191, root);
            if (backButton != null) {
                missingId = 2131362196;
                ImageView actionButton = (ImageView) com.bumptech.glide.c_2.u(2131362196, root);
                if (actionButton != null) {
                    missingId = 2131362678;
                    TabLayout tabLayout = (TabLayout) com.bumptech.glide.c_2.u(2131362678, root);
                    if (tabLayout != null) {
                        missingId = 2131362975;
                        ViewPager2 viewPager = (ViewPager2) com.bumptech.glide.c_2.u(2131362975, root);
                        if (viewPager != null) {
                            return new TabbedPagerBinding((ConstraintLayout) root, backButton, actionButton, tabLayout, viewPager);
                        }
                    }
                }
            }
        }

        // missingId still holds the last id that was tried, so the message names the first missing
        // view.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        TabbedPagerBinding pagerBinding = (TabbedPagerBinding) viewBinding;
        TabSelectedListener tabListener = new TabSelectedListener(2, this);
        pagerBinding.tabLayout.a(tabListener);
        ArrayList pages = this.fragments;
        pages.add(new PagedListFragment3());
        pages.add(new RefreshListFragment());
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((TabbedPagerBinding) viewBinding).viewPager.setUserInputEnabled(false);
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        pagerBinding = (TabbedPagerBinding) viewBinding;
        // The adapter is built after both pages are in the list.
        TabFragmentAdapter pagerAdapter = new TabFragmentAdapter(this);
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
        // Tabs are linked to the pager only after the pager has its adapter.
        TabConfigurationStrategy strategy = new TabConfigurationStrategy(7);
        TabLayout tabLayout = tabBinding.tabLayout;
        ViewPager2 viewPager = pagerBinding.viewPager;
        new TabLayoutMediator(tabLayout, viewPager, strategy).attach();
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        pagerBinding = (TabbedPagerBinding) viewBinding;
        NavClickListener backListener = new NavClickListener(this, 0);
        // The back button gets its listener last, after the tabs are linked.
        pagerBinding.backButton.setOnClickListener(backListener);
    }
}
