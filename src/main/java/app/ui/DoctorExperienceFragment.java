/*
 * Builds a header with a tab bar over a ViewPager2 of two child pages. createBinding looks up
 * every required view and reports a missing one by resource name. onBindingInflated starts a
 * message coroutine and wires the back and add buttons. It then links tab selection to the pager,
 * fills fragments, disables swiping, installs TabFragmentAdapter and attaches a TabLayoutMediator
 * that names tabs from titles, and finally dispatches RequestAnalysisTop. onDestroyView detaches
 * that mediator, so it depends on onBindingInflated having run for the same view.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixnerix.yxt.ui.widget.RoundCornerImageView;

import app.databinding.CourseCardBinding;
import app.remote.AuthViewModel;
import app.remote.RequestAnalysisTop;
import app.ui.base.BaseSwipeBackFragment;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Two-page screen. Page order comes from onBindingInflated: PagedListFragment first, ListFragment
 * second.
 */
public final class DoctorExperienceFragment extends BaseSwipeBackFragment<CourseCardBinding> {
    /**
     * Replaced by a new instance on every onBindingInflated; only the latest one is detached.
     */
    public TabLayoutMediator tabMediator;
    /**
     * Filled in tab order by onBindingInflated and never cleared, so each view creation appends two
     * more pages.
     */
    public final ArrayList fragments;
    public final Lazy<AuthViewModel> viewModel;

    public DoctorExperienceFragment() {
        // The view model is created lazily on the first getValue, which happens at the end of
        // onBindingInflated.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelOwnerSupplier(7, this), new ViewModelStoreOwnerProvider(this, 3), new ViewModelOwnerSupplier(8, this));
        this.fragments = new ArrayList();
    }

    /**
     * One title per page, in the same order as the pages added in onBindingInflated.
     */
    public static final String[] titles = {"案例分享", "名医经验"};

    @Override
    public final void onDestroyView() {
        // tabMediator is set only in onBindingInflated. If that never ran, the else branch below
        // throws.
        super.onDestroyView();
        TabLayoutMediator tabLayoutMediator = this.tabMediator;
        if (tabLayoutMediator != null) {
            // Detaching unlinks the tab layout from the pager so the mediator stops driving tabs
            // of a view that is gone.
            tabLayoutMediator.detach();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tabLayoutMediator");
            throw null;
        }
    }

    @Override
    public final ViewBinding createBinding(ViewGroup viewGroup) {
        // Inflated without attaching to the parent; attaching is left to the caller.
        View inflate = getLayoutInflater().inflate(2131558513, viewGroup, false);
        // i tracks the id being checked so the exception below can name whichever view was
        // missing. Some views here are only checked for presence and are not kept in the binding.
        int i = 2131361846;
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131361846)) != null) {
            i = 2131361892;
            if (((AppBarLayout) ViewBindings.findChildViewById(inflate, 2131361892)) != null) {
                i = 2131362196;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362196);
                if (imageView != null) {
                    i = 2131362208;
                    RoundCornerImageView roundCornerImageView = (RoundCornerImageView) ViewBindings.findChildViewById(inflate, 2131362208);
                    if (roundCornerImageView != null) {
                        i = 2131362227;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362227);
                        if (imageView2 != null) {
                            i = 2131362257;
                            if (((CoordinatorLayout) ViewBindings.findChildViewById(inflate, 2131362257)) != null) {
                                i = 2131362323;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362323);
                                if (constraintLayout != null) {
                                    i = 2131362329;
                                    // Kept as a plain View; no cast is needed for the divider
                                    // line.
                                    View lineView = ViewBindings.findChildViewById(inflate, 2131362329);
                                    if (lineView != null) {
                                        i = 2131362678;
                                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, 2131362678);
                                        if (tabLayout != null) {
                                            i = 2131362796;
                                            ExpandableTextView expandableTextView = (ExpandableTextView) ViewBindings.findChildViewById(inflate, 2131362796);
                                            if (expandableTextView != null) {
                                                i = 2131362867;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362867);
                                                if (textView != null) {
                                                    i = 2131362933;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362933);
                                                    if (textView2 != null) {
                                                        i = 2131362975;
                                                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, 2131362975);
                                                        if (viewPager2 != null) {
                                                            // The root is cast to ConstraintLayout, and the ten
                                                            // views found above go into the binding in this
                                                            // order.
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
        // Turns the failing id into its resource name for the exception message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindingInflated() {
        // Launched on the lifecycle scope, so it is cancelled with the fragment's lifecycle; the
        // setup below continues without waiting for it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MessageDataCoroutineKt.messageDataCoroutine(this, continuation));
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        CourseCardBinding courseCardBinding = (CourseCardBinding) viewBinding;
        // The int passed to ClickActionListener picks its action: 0 for the back button here, 1
        // for the add button below.
        ClickActionListener clickActionListener = new ClickActionListener(this, 0);
        courseCardBinding.backButton.setOnClickListener(clickActionListener);
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        CourseCardBinding courseCardBinding2 = (CourseCardBinding) viewBinding2;
        ClickActionListener clickActionListener2 = new ClickActionListener(this, 1);
        courseCardBinding2.addButton.setOnClickListener(clickActionListener2);
        ViewBinding viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        CourseCardBinding courseCardBinding3 = (CourseCardBinding) viewBinding3;
        // Registered before the mediator is attached, so it also sees tab selections the mediator
        // makes.
        courseCardBinding3.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The pager takes no swipes, so a selected tab moves it to its page.
                ((CourseCardBinding) binding).viewPager.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The order of these two adds is the page order, and it must match titles: index 0 gets
        // titles[0] and index 1 gets titles[1].
        this.fragments.add(new PagedListFragment());
        this.fragments.add(new ListFragment());
        ViewBinding viewBinding4 = this.binding;
        Intrinsics.checkNotNull(viewBinding4);
        ((CourseCardBinding) viewBinding4).viewPager.setUserInputEnabled(false);
        ViewBinding viewBinding5 = this.binding;
        Intrinsics.checkNotNull(viewBinding5);
        CourseCardBinding courseCardBinding4 = (CourseCardBinding) viewBinding5;
        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(this);
        courseCardBinding4.viewPager.setAdapter(tabFragmentAdapter);
        ViewBinding viewBinding6 = this.binding;
        Intrinsics.checkNotNull(viewBinding6);
        CourseCardBinding courseCardBinding5 = (CourseCardBinding) viewBinding6;
        ViewBinding viewBinding7 = this.binding;
        Intrinsics.checkNotNull(viewBinding7);
        CourseCardBinding courseCardBinding6 = (CourseCardBinding) viewBinding7;
        // Called once per page when the mediator attaches, to label each tab from titles.
        TabLayoutMediator.TabConfigurationStrategy tabConfiguration = (tab, position) -> tab.setText(titles[position]);
        // The mediator is built only after the ViewPager2 has its adapter. onDestroyView later
        // calls detach() on this same instance.
        this.tabMediator = new TabLayoutMediator(courseCardBinding5.tabLayout, courseCardBinding6.viewPager, tabConfiguration);
        // attach creates one tab per adapter page and keeps tabs and pager in sync until detach in
        // onDestroyView.
        this.tabMediator.attach();
        ((AuthViewModel) this.viewModel.getValue()).dispatch(new RequestAnalysisTop());
    }
}
