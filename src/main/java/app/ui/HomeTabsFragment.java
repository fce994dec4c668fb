package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.ui.base.BaseSwipeBackFragment;
import app.viewbinding.ViewBinding;
import app.checks.Intrinsics;
import app.tablayout.TabLayoutMediator;
import app.tablayout.TabSelectionListener;
import app.strategy.TabConfigStrategy;
import app.databinding.FragmentHomeTabsBinding;

public final class HomeTabsFragment extends BaseSwipeBackFragment<FragmentHomeTabsBinding> {
    public static final String[] DEFAULT_TEXTS = new String[]{"", ""};
    public final ArrayList fragments = new ArrayList();

    @Override
    public final ViewBinding createBinding(ViewGroup viewGroup) {
        View inflate = getLayoutInflater().inflate(2131558570, viewGroup, false);
        int i = 2131361846;
        ConstraintLayout constraintLayout = (ConstraintLayout) com.bumptech.glide.c_2.u(2131361846, inflate);
        if (constraintLayout != null) {
            i = 2131362196;
            ImageView imageView = (ImageView) com.bumptech.glide.c_2.u(2131362196, inflate);
            if (imageView != null) {
                i = 2131362678;
                TabLayout tabLayout = (TabLayout) com.bumptech.glide.c_2.u(2131362678, inflate);
                if (tabLayout != null) {
                    i = 2131362975;
                    ViewPager2 viewPager2 = (ViewPager2) com.bumptech.glide.c_2.u(2131362975, inflate);
                    if (viewPager2 != null) {
                        return new FragmentHomeTabsBinding((ConstraintLayout) inflate, imageView, tabLayout, viewPager2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onBindingInflated() {
        Intrinsics.checkNotNull(this.binding);
        FragmentHomeTabsBinding binding = (FragmentHomeTabsBinding) this.binding;
        TabSelectionListener tabSelectionListener = new TabSelectionListener(6, this);
        binding.tabLayout.a(tabSelectionListener);
        this.fragments.add(new RecordListFragment());
        this.fragments.add(new ListFragment4());
        Intrinsics.checkNotNull(this.binding);
        ((FragmentHomeTabsBinding) this.binding).viewPager.setUserInputEnabled(false);
        Intrinsics.checkNotNull(this.binding);
        binding = (FragmentHomeTabsBinding) this.binding;
        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(this);
        binding.viewPager.setAdapter(tabFragmentAdapter);
        Intrinsics.checkNotNull(this.binding);
        binding = (FragmentHomeTabsBinding) this.binding;
        androidx.mediarouter.app.c_2 clickListener = new androidx.mediarouter.app.c_2(29, this);
        binding.imageView.setOnClickListener(clickListener);
        Intrinsics.checkNotNull(this.binding);
        FragmentHomeTabsBinding tabsBinding = (FragmentHomeTabsBinding) this.binding;
        Intrinsics.checkNotNull(this.binding);
        FragmentHomeTabsBinding pagerBinding = (FragmentHomeTabsBinding) this.binding;
        TabConfigStrategy tabConfigStrategy = new TabConfigStrategy(11);
        TabLayout tabLayout = tabsBinding.tabLayout;
        ViewPager2 viewPager2 = pagerBinding.viewPager;
        new TabLayoutMediator(tabLayout, viewPager2, tabConfigStrategy).attach();
    }
}
