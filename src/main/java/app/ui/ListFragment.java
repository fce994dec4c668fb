/*
 * Shows a swipe-back screen that lists DoctorExperienceRequest results from AuthViewModel in a
 * vertical RecyclerView inside a SmartRefreshLayout. onBindingInflated first launches
 * ObserveFormCoroutine. It then attaches CaseRefreshListener for pull-to-refresh and load-more,
 * sets the layout manager and CourseListAdapter, and finally calls requestData. pageIndex is the
 * public page cursor: it starts at 1, and requestData reads it at call time, so a new page number
 * has to be stored before requestData is called.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.adapter.CourseListAdapter;
import app.databinding.CourseListBinding;
import app.remote.AuthViewModel;
import app.remote.DoctorExperienceRequest;
import app.ui.base.BaseSwipeBackFragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * ListFragment displays a refreshable, paginated list.
 */
public final class ListFragment extends BaseSwipeBackFragment<CourseListBinding> {

    /**
     * Resolved lazily on first getValue(), through the provider objects given to
     * createViewModelLazy.
     */
    public final Lazy<AuthViewModel> viewModel;

    public ListFragment() {
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelOwnerSupplier(23, this), new ViewModelStoreOwnerProvider(this, 11), new ViewModelOwnerSupplier(24, this));
        // Pages count from 1, and requestData sends this value unchanged.
        pageIndex = 1;
    }

    public int pageIndex;

    /**
     * Creates the view binding for the fragment.
     */
    @Override
    public final ViewBinding createBinding(ViewGroup container) {
        // Returned unattached (attachToRoot false); only its children are searched below.
        View view = getLayoutInflater().inflate(2131558529, container, false);

        // id follows the lookup in progress, so the exception names the first view that is
        // missing.
        int id = 2131362266;

        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362266);
        if (linearLayout != null) {
            id = 2131362569;

            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362569);
            if (recyclerView != null) {
                id = 2131362573;

                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, 2131362573);
                if (smartRefreshLayout != null) {
                    // The layout root must itself be a ConstraintLayout for this cast to succeed.
                    return new CourseListBinding((ConstraintLayout) view, linearLayout, recyclerView, smartRefreshLayout);
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onBindingInflated() {
        // The observer starts before the first request below; lifecycleScope cancels it when the
        // lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ObserveFormCoroutineKt.ObserveFormCoroutine(this, continuation));

        // Refresh and load-more each get a separate CaseRefreshListener instance, both tied to
        // this fragment.
        ViewBinding viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        ((CourseListBinding) viewBinding).refreshLayout.setOnRefreshListener(new CaseRefreshListener(this));
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        ((CourseListBinding) viewBinding).refreshLayout.setOnLoadMoreListener(new CaseRefreshListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        // 1 is LinearLayoutManager.VERTICAL.
        layoutManager.setOrientation(1);
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        ((CourseListBinding) viewBinding).recyclerView.setLayoutManager(layoutManager);

        // DelegatingHolder is built around this fragment. The adapter is kept in a public field so
        // the same instance the RecyclerView shows can be reached later.
        adapter = new CourseListAdapter(new DelegatingHolder(this));
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        ((CourseListBinding) viewBinding).recyclerView.setAdapter(adapter);
        // The first call sends page 1, since the constructor set pageIndex to 1.
        requestData();
    }

    /**
     * Override to disable swipe back gesture by default.
     */
    @Override
    public final boolean isSwipeEnabled() {
        return false;
    }

    /**
     * Requests the data for the current page.
     */
    public final void requestData() {
        ((AuthViewModel) viewModel.getValue()).dispatch(new DoctorExperienceRequest(pageIndex));
    }

    public static final int NO_VALUE;

    // Reference to the course list adapter.
    public CourseListAdapter adapter;

    static {
        NO_VALUE = 0;
    }
}
