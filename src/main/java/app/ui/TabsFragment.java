package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.TabsBinding;
import app.tabs.TabConfigurator;
import app.ui.base.BaseSwipeBackFragment;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * Two-page screen: DoctorListFragment and RefreshGridFragment in a ViewPager2 that does not
 * respond to swipes.
 */
public final class TabsFragment extends BaseSwipeBackFragment<TabsBinding> {

    /**
     * Two titles, the same count as the fragments added in onBindingInflated.
     */
    public static final String[] TAB_TITLES = new String[]{"医道传习", "千金妙方"};

    /**
     * Page fragments in tab order. They are filled in onBindingInflated before TabFragmentAdapter
     * is attached.
     */
    public final ArrayList fragments;

    public TabsFragment() {
        fragments = new ArrayList();
    }

    @Override
    public final F0.a_2 createBinding(ViewGroup container) {
        View view = q().inflate(2131558527, container, false);

        // id holds the ID being looked up, so the exception names the first missing view.
        int id = 2131361846;

        // This ConstraintLayout must exist but is not passed to TabsBinding.
        ConstraintLayout constraintLayout = (ConstraintLayout) com.bumptech.glide.c_2.u(2131361846, view);
        if (constraintLayout != null) {
            id = 2131362196;

            ImageView imageView = (ImageView) com.bumptech.glide.c_2.u(2131362196, view);
            if (imageView != null) {
                id = 2131362678;

                TabLayout tabLayout = (TabLayout) com.bumptech.glide.c_2.u(2131362678, view);
                if (tabLayout != null) {
                    id = 2131362975;

                    ViewPager2 viewPager2 = (ViewPager2) com.bumptech.glide.c_2.u(2131362975, view);
                    if (viewPager2 != null) {
                        return new TabsBinding((ConstraintLayout) view, imageView, tabLayout, viewPager2);
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onBindingInflated() {
        F0.a_2 viewBinding = binding;
        O1.L_2.d(viewBinding);
        ((TabsBinding) viewBinding).tabLayout.a(new X2.g_2(4, this));
        // Add order is page order: index 0 is DoctorListFragment and index 1 is
        // RefreshGridFragment.
        fragments.add(new DoctorListFragment());
        fragments.add(new RefreshGridFragment());
        viewBinding = binding;
        O1.L_2.d(viewBinding);
        ((TabsBinding) viewBinding).viewPager.setUserInputEnabled(false);
        viewBinding = binding;
        O1.L_2.d(viewBinding);
        ((TabsBinding) viewBinding).viewPager.setAdapter(new TabFragmentAdapter(this));
        viewBinding = binding;
        O1.L_2.d(viewBinding);
        ((TabsBinding) viewBinding).imageView.setOnClickListener(new androidx.mediarouter.app.c_2(13, this));
        // tabsBinding and pagerBinding both read the same binding field.
        F0.a_2 tabsBinding = binding;
        O1.L_2.d(tabsBinding);
        F0.a_2 pagerBinding = binding;
        O1.L_2.d(pagerBinding);
        TabConfigurator configurator = new TabConfigurator(9);
        TabLayout tabLayout = ((TabsBinding) tabsBinding).tabLayout;
        ViewPager2 viewPager2 = ((TabsBinding) pagerBinding).viewPager;
        new X2.l_2(tabLayout, viewPager2, configurator).a();
    }
}
