/*
 * Shows a swipe-back screen with a back image, a TabLayout and a two-page ViewPager2.
 * onBindingInflated adds the two page fragments to the fragments list, turns off pager swiping and
 * sets TabFragmentAdapter. It then attaches a TabLayoutMediator that labels each tab from
 * TAB_TITLES by position. Selecting a tab drives the pager, and the back image pops this screen.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.TabsBinding;
import app.ui.base.BaseSwipeBackFragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Two-page screen: the doctor list PagedListFragment2 and RefreshGridFragment in a ViewPager2 that does not
 * respond to swipes.
 */
public final class TabsFragment extends BaseSwipeBackFragment<TabsBinding> {

    /**
     * Indexed by page position in the mediator, so it needs at least as many entries as the pager
     * has pages; a third page at position 2 would throw.
     */
    public static final String[] TAB_TITLES = new String[]{"医道传习", "千金妙方"};

    /**
     * Raw list of the page fragments, filled in onBindingInflated; list order is page order.
     */
    public final ArrayList fragments;

    public TabsFragment() {
        fragments = new ArrayList();
    }

    @Override
    public final ViewBinding createBinding(ViewGroup container) {
        // Returned unattached (attachToRoot false); only its children are searched below.
        View view = getLayoutInflater().inflate(2131558527, container, false);

        // id follows the lookup in progress, so the exception names the first view that is
        // missing.
        int id = 2131361846;

        // This ConstraintLayout must exist, but it is not stored in TabsBinding.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131361846);
        if (constraintLayout != null) {
            id = 2131362196;

            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362196);
            if (imageView != null) {
                id = 2131362678;

                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131362678);
                if (tabLayout != null) {
                    id = 2131362975;

                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, 2131362975);
                    if (viewPager2 != null) {
                        // The layout root must itself be a ConstraintLayout for this cast.
                        return new TabsBinding((ConstraintLayout) view, imageView, tabLayout, viewPager2);
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onBindingInflated() {
        // The listener reads binding when a tab is selected, not when it is added, so it acts on
        // the binding current at that moment.
        ViewBinding viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        ((TabsBinding) viewBinding).tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Passing false to setCurrentItem skips the smooth-scroll animation.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The pager takes no swipes, so a selected tab moves it straight to its page.
                ((TabsBinding) binding).viewPager.setCurrentItem(tab.getPosition(), false);
            }

            // Unselecting or reselecting a tab needs no change to the pager.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Add order is page order: index 0 is the doctor list and index 1 is RefreshGridFragment.
        fragments.add(new PagedListFragment2());
        fragments.add(new RefreshGridFragment());
        // With user input off, the pager ignores swipes, and pages change through tab selection.
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        ((TabsBinding) viewBinding).viewPager.setUserInputEnabled(false);
        // Both pages are already in the list when the adapter is set.
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        ((TabsBinding) viewBinding).viewPager.setAdapter(new TabFragmentAdapter(this));
        // The back image pops this fragment.
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        ((TabsBinding) viewBinding).imageView.setOnClickListener(v -> pop());
        // Both names read the same binding; one supplies the tab layout, the other the pager.
        ViewBinding tabsBinding = binding;
        Intrinsics.checkNotNull(tabsBinding);
        ViewBinding pagerBinding = binding;
        Intrinsics.checkNotNull(pagerBinding);
        // Labels each tab by its position: position 0 gets the first title and position 1 the
        // second.
        TabLayoutMediator.TabConfigurationStrategy configurator = (tab, position) -> tab.setText(TAB_TITLES[position]);
        TabLayout tabLayout = ((TabsBinding) tabsBinding).tabLayout;
        ViewPager2 viewPager2 = ((TabsBinding) pagerBinding).viewPager;
        // attach() must follow setAdapter, because TabLayoutMediator throws IllegalStateException
        // when the pager has no adapter yet. Once attached, it creates one tab per adapter item.
        new TabLayoutMediator(tabLayout, viewPager2, configurator).attach();
    }
}
