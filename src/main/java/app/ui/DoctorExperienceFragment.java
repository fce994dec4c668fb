package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixnerix.yxt.ui.widget.RoundCornerImageView;

import app.databinding.CourseCardBinding;
import app.remote.AuthViewModel;
import app.remote.RequestAnalysisTop;
import app.ui.base.BaseSwipeBackFragment;

import java.util.ArrayList;

/**
 * Two-page screen. Page order comes from initViews: PagedListFragment first, ListFragment second.
 */
public final class DoctorExperienceFragment extends BaseSwipeBackFragment<CourseCardBinding> {
    public X2.l_2 tabMediator;
    /**
     * Filled in tab order by initViews and never cleared, so each initViews call appends two more
     * pages.
     */
    public final ArrayList fragments;
    public final androidx.lifecycle.e0_2 viewModel;

    public DoctorExperienceFragment() {
        this.viewModel = e0.p0_2.d(this, M4.r_2.a(AuthViewModel.class), new e0.o0_2(7, this), new FollowAction(this, 3), new e0.o0_2(8, this));
        this.fragments = new ArrayList();
    }

    /**
     * One title per page, in the same order as the pages added in initViews.
     */
    public static final String[] titles = {"案例分享", "名医经验"};

    @Override
    public final void I() {
        // tabMediator is set only in initViews. If initViews never ran, the else branch below
        // throws.
        super.I();
        X2.l_2 tabLayoutMediator = this.tabMediator;
        if (tabLayoutMediator != null) {
            tabLayoutMediator.b();
        } else {
            O1.L_2.q("tabLayoutMediator");
            throw null;
        }
    }

    @Override
    public final F0.a_2 createBinding(ViewGroup viewGroup) {
        View inflate = q().inflate(2131558513, viewGroup, false);
        // Each required view is looked up in turn. i always holds the ID being checked, so a
        // failure reports the first view that is missing.
        int i = 2131361846;
        // The ConstraintLayout, AppBarLayout and CoordinatorLayout lookups are only presence
        // checks; those views are not passed into the binding.
        if (((ConstraintLayout) com.bumptech.glide.c_2.u(2131361846, inflate)) != null) {
            i = 2131361892;
            if (((AppBarLayout) com.bumptech.glide.c_2.u(2131361892, inflate)) != null) {
                i = 2131362196;
                ImageView imageView = (ImageView) com.bumptech.glide.c_2.u(2131362196, inflate);
                if (imageView != null) {
                    i = 2131362208;
                    RoundCornerImageView roundCornerImageView = (RoundCornerImageView) com.bumptech.glide.c_2.u(2131362208, inflate);
                    if (roundCornerImageView != null) {
                        i = 2131362227;
                        ImageView imageView2 = (ImageView) com.bumptech.glide.c_2.u(2131362227, inflate);
                        if (imageView2 != null) {
                            i = 2131362257;
                            if (((CoordinatorLayout) com.bumptech.glide.c_2.u(2131362257, inflate)) != null) {
                                i = 2131362323;
                                ConstraintLayout constraintLayout = (ConstraintLayout) com.bumptech.glide.c_2.u(2131362323, inflate);
                                if (constraintLayout != null) {
                                    i = 2131362329;
                                    // Stays a plain View, so any view type with this ID satisfies
                                    // the check.
                                    View lineView = com.bumptech.glide.c_2.u(2131362329, inflate);
                                    if (lineView != null) {
                                        i = 2131362678;
                                        TabLayout tabLayout = (TabLayout) com.bumptech.glide.c_2.u(2131362678, inflate);
                                        if (tabLayout != null) {
                                            i = 2131362796;
                                            ExpandableTextView expandableTextView = (ExpandableTextView) com.bumptech.glide.c_2.u(2131362796, inflate);
                                            if (expandableTextView != null) {
                                                i = 2131362867;
                                                TextView textView = (TextView) com.bumptech.glide.c_2.u(2131362867, inflate);
                                                if (textView != null) {
                                                    i = 2131362933;
                                                    TextView textView2 = (TextView) com.bumptech.glide.c_2.u(2131362933, inflate);
                                                    if (textView2 != null) {
                                                        i = 2131362975;
                                                        ViewPager2 viewPager2 = (ViewPager2) com.bumptech.glide.c_2.u(2131362975, inflate);
                                                        if (viewPager2 != null) {
                                                            // The layout root must itself be a ConstraintLayout,
                                                            // or this cast fails.
                                                            return new CourseCardBinding((ConstraintLayout) inflate, imageView, roundCornerImageView, imageView2, constraintLayout, lineView, tabLayout, expandableTextView, textView, textView2, viewPager2);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i still holds that view's ID.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        // Starts MessageDataCoroutine before any view is wired.
        e2.a_2.P(V4.w_2.t(this), null, new MessageDataCoroutine(this, null), 3);
        F0.a_2 viewBinding = this.binding;
        O1.L_2.d(viewBinding);
        CourseCardBinding courseCardBinding = (CourseCardBinding) viewBinding;
        ClickActionListener clickActionListener = new ClickActionListener(this, 0);
        courseCardBinding.backButton.setOnClickListener(clickActionListener);
        F0.a_2 viewBinding2 = this.binding;
        O1.L_2.d(viewBinding2);
        CourseCardBinding courseCardBinding2 = (CourseCardBinding) viewBinding2;
        ClickActionListener clickActionListener2 = new ClickActionListener(this, 1);
        courseCardBinding2.addButton.setOnClickListener(clickActionListener2);
        F0.a_2 viewBinding3 = this.binding;
        O1.L_2.d(viewBinding3);
        CourseCardBinding courseCardBinding3 = (CourseCardBinding) viewBinding3;
        X2.g_2 tabSelectedListener = new X2.g_2(1, this);
        // The tab listener is added before pages and adapter exist.
        courseCardBinding3.tabLayout.a(tabSelectedListener);
        // Pages must be added before the adapter is set, in the same order as titles.
        this.fragments.add(new PagedListFragment());
        this.fragments.add(new ListFragment());
        F0.a_2 viewBinding4 = this.binding;
        O1.L_2.d(viewBinding4);
        ((CourseCardBinding) viewBinding4).viewPager.setUserInputEnabled(false);
        F0.a_2 viewBinding5 = this.binding;
        O1.L_2.d(viewBinding5);
        CourseCardBinding courseCardBinding4 = (CourseCardBinding) viewBinding5;
        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(this);
        courseCardBinding4.viewPager.setAdapter(tabFragmentAdapter);
        F0.a_2 viewBinding6 = this.binding;
        O1.L_2.d(viewBinding6);
        CourseCardBinding courseCardBinding5 = (CourseCardBinding) viewBinding6;
        F0.a_2 viewBinding7 = this.binding;
        O1.L_2.d(viewBinding7);
        CourseCardBinding courseCardBinding6 = (CourseCardBinding) viewBinding7;
        J2.i_2 tabConfiguration = new J2.i_2(6);
        // The mediator is built only after the ViewPager2 has its adapter. I() later calls b() on
        // this same instance.
        this.tabMediator = new X2.l_2(courseCardBinding5.tabLayout, courseCardBinding6.viewPager, tabConfiguration);
        this.tabMediator.a();
        ((AuthViewModel) this.viewModel.getValue()).dispatch(new RequestAnalysisTop());
    }
}
