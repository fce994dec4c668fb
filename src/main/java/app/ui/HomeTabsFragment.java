/*
 * Shows two list pages in a ViewPager2 under a TabLayout, with a back icon that pops the fragment.
 * createBinding inflates the layout and checks each required view. onBindingInflated then wires
 * the tab listener, fills the page list and disables swiping. It then installs TabFragmentAdapter
 * and finally attaches a TabLayoutMediator that titles each tab from DEFAULT_TEXTS. The adapter
 * must be set before the mediator attaches.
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

import app.ui.base.BaseSwipeBackFragment;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.FragmentHomeTabsBinding;

public final class HomeTabsFragment extends BaseSwipeBackFragment<FragmentHomeTabsBinding> {
    /**
     * One title per page, in the order the pages are added: the studied courses, then the finished
     * ones.
     */
    public static final String[] DEFAULT_TEXTS = new String[]{"学习中", "已学完"};
    /**
     * Page fragments in tab order, filled in onBindingInflated; the list is empty before the
     * binding exists.
     */
    public final ArrayList fragments = new ArrayList();

    @Override
    public final ViewBinding createBinding(ViewGroup viewGroup) {
        // attachToRoot is false, so the container supplies only layout parameters.
        View inflate = getLayoutInflater().inflate(2131558570, viewGroup, false);
        // i tracks the ID being checked, so the error message names the first missing view.
        int i = 2131361846;
        // This child is only checked for presence; the binding is built without it.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131361846);
        if (constraintLayout != null) {
            i = 2131362196;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362196);
            if (imageView != null) {
                i = 2131362678;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, 2131362678);
                if (tabLayout != null) {
                    i = 2131362975;
                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, 2131362975);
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
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The pager takes no swipes, so a selected tab moves it to its page.
                ((FragmentHomeTabsBinding) HomeTabsFragment.this.binding).viewPager.setCurrentItem(tab.getPosition(), true);
            }

            // Unselecting and reselecting a tab need no action.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Page 0 is RecordListFragment and page 1 is ListFragment4, matching the order of
        // DEFAULT_TEXTS.
        this.fragments.add(new RecordListFragment());
        this.fragments.add(new ListFragment4());
        // setCurrentItem from the tab listener still changes pages while user input is disabled.
        Intrinsics.checkNotNull(this.binding);
        ((FragmentHomeTabsBinding) this.binding).viewPager.setUserInputEnabled(false);
        Intrinsics.checkNotNull(this.binding);
        binding = (FragmentHomeTabsBinding) this.binding;
        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(this);
        binding.viewPager.setAdapter(tabFragmentAdapter);
        Intrinsics.checkNotNull(this.binding);
        binding = (FragmentHomeTabsBinding) this.binding;
        // The back icon removes this fragment from the stack through pop.
        binding.imageView.setOnClickListener(v -> pop());
        Intrinsics.checkNotNull(this.binding);
        FragmentHomeTabsBinding tabsBinding = (FragmentHomeTabsBinding) this.binding;
        Intrinsics.checkNotNull(this.binding);
        FragmentHomeTabsBinding pagerBinding = (FragmentHomeTabsBinding) this.binding;
        // Titles are read from DEFAULT_TEXTS by position, so an adapter exposing more than two
        // pages would make this throw ArrayIndexOutOfBoundsException.
        TabLayoutMediator.TabConfigurationStrategy tabConfigStrategy = (tab, position) -> tab.setText(DEFAULT_TEXTS[position]);
        TabLayout tabLayout = tabsBinding.tabLayout;
        ViewPager2 viewPager2 = pagerBinding.viewPager;
        // attach builds tabs from the adapter already set; attaching with no adapter on the pager
        // throws IllegalStateException.
        new TabLayoutMediator(tabLayout, viewPager2, tabConfigStrategy).attach();
    }
}
