/*
 * Shows a swipe-back screen that loads RequestAnalysisShare results from AuthViewModel a page at a
 * time. They go into a vertical RecyclerView with ShareAnalysisAdapter, inside a
 * SmartRefreshLayout. onBindingInflated launches ObserveDetailCoroutine, attaches
 * ExperienceRefreshListener for refresh and load-more, builds the list and dispatches the first
 * page. pageIndex is public and starts at 1, and requestData sends whatever value it holds when
 * called.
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

import app.adapter.ShareAnalysisAdapter;
import app.databinding.ClassListBinding;
import app.remote.AuthViewModel;
import app.remote.RequestAnalysisShare;
import app.ui.base.BaseSwipeBackFragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * PagedListFragment shows a paginated list within a BaseSwipeBackFragment.
 */
public final class PagedListFragment extends BaseSwipeBackFragment<ClassListBinding> {

    /**
     * Created lazily on first getValue(), through the provider objects passed to
     * createViewModelLazy.
     */
    public final Lazy<AuthViewModel> viewModel;

    public PagedListFragment() {
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelOwnerSupplier(9, this), new ViewModelStoreOwnerProvider(this, 4), new ViewModelOwnerSupplier(10, this));
        // Pages count from 1.
        pageIndex = 1;
    }

    public int pageIndex;

    @Override
    public final ViewBinding createBinding(ViewGroup container) {
        // Returned unattached (attachToRoot false); only its children are searched below.
        View view = getLayoutInflater().inflate(2131558514, container, false);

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
                    // The layout root must itself be a ConstraintLayout for this cast.
                    return new ClassListBinding((ConstraintLayout) view, linearLayout, recyclerView, smartRefreshLayout);
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onBindingInflated() {
        // Starts before the first request below; lifecycleScope cancels it when the lifecycle is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ObserveDetailCoroutineKt.ObserveDetailCoroutine(this, continuation));

        // Refresh and load-more each get their own ExperienceRefreshListener, both built with this
        // fragment.
        ViewBinding viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        ((ClassListBinding) viewBinding).refreshLayout.setOnRefreshListener(new ExperienceRefreshListener(this));
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        ((ClassListBinding) viewBinding).refreshLayout.setOnLoadMoreListener(new ExperienceRefreshListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        // 1 is LinearLayoutManager.VERTICAL.
        layoutManager.setOrientation(1);
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        ((ClassListBinding) viewBinding).recyclerView.setLayoutManager(layoutManager);

        // AdapterCallback gives the adapter a reference back to this fragment. The adapter is kept
        // in a public field so the instance shown can be reached later.
        adapter = new ShareAnalysisAdapter(new AdapterCallback(this));
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        ((ClassListBinding) viewBinding).recyclerView.setAdapter(adapter);
        // The first call sends page 1, since pageIndex starts there.
        requestData();
    }

    /**
     * Requests the data for the current page.
     */
    public final void requestData() {
        ((AuthViewModel) viewModel.getValue()).dispatch(new RequestAnalysisShare(pageIndex));
    }

    public static final int NO_VALUE;
    /**
     * Assigned in onBindingInflated, just before it is set on the RecyclerView.
     */
    public ShareAnalysisAdapter adapter;

    static {
        NO_VALUE = 0;
    }
}
