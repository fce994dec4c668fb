/*
 * Shows a swipe-back screen, with the swipe gesture turned off, that pages RequestStudyHistory
 * results from AuthViewModel. They go into a vertical RecyclerView with StudyHistoryAdapter,
 * inside a SmartRefreshLayout. onBindingInflated starts ObserveSubmitCoroutine, hooks
 * CaseRefreshListener2 to refresh and load-more, builds the list and sends the first request.
 * pageIndex starts at 1, and requestData sends it as a decimal string.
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

import app.adapter.StudyHistoryAdapter;
import app.databinding.ListPageBinding;
import app.remote.AuthViewModel;
import app.remote.RequestStudyHistory;
import app.ui.base.BaseSwipeBackFragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RecordListFragment extends BaseSwipeBackFragment<ListPageBinding> {

    /**
     * Resolved lazily on first getValue(), through the provider objects passed to
     * createViewModelLazy.
     */
    public final Lazy<AuthViewModel> viewModel;

    public RecordListFragment() {
        // Pages count from 1; nothing in the constructor reads this value.
        pageIndex = 1;
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelOwnerSupplier(7, this), new ViewModelStoreOwnerProvider(this, 18), new ViewModelOwnerSupplier(8, this));
    }

    public int pageIndex;

    @Override
    public final ViewBinding createBinding(ViewGroup container) {
        // Returned unattached (attachToRoot false); only its children are searched below.
        View view = getLayoutInflater().inflate(2131558536, container, false);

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
                    return new ListPageBinding((ConstraintLayout) view, linearLayout, recyclerView, smartRefreshLayout);
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onBindingInflated() {
        // The observer starts before the first request below; lifecycleScope cancels it when the
        // lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ObserveSubmitCoroutineKt.ObserveSubmitCoroutine(this, continuation));

        // Refresh and load-more each get their own CaseRefreshListener2, both built with this
        // fragment.
        ViewBinding viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        ((ListPageBinding) viewBinding).refreshLayout.setOnRefreshListener(new CaseRefreshListener2(this));
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        ((ListPageBinding) viewBinding).refreshLayout.setOnLoadMoreListener(new CaseRefreshListener2(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        // 1 is LinearLayoutManager.VERTICAL.
        layoutManager.setOrientation(1);
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        ((ListPageBinding) viewBinding).recyclerView.setLayoutManager(layoutManager);

        // StudyHistoryItemClickListener is built with this fragment. The adapter is kept in a
        // public field so the instance shown can be reached later.
        adapter = new StudyHistoryAdapter(new StudyHistoryItemClickListener(this));
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        ((ListPageBinding) viewBinding).recyclerView.setAdapter(adapter);
        // The first call sends page 1, since pageIndex starts there.
        requestData();
    }

    @Override
    public final boolean isSwipeEnabled() {
        // Swipe-back is off for this screen.
        return false;
    }

    /**
     * The page goes out as a string: pageIndex 2 is sent as "2".
     */
    public final void requestData() {
        ((AuthViewModel) viewModel.getValue()).dispatch(new RequestStudyHistory(String.valueOf(pageIndex)));
    }

    public static final int NO_VALUE;

    public StudyHistoryAdapter adapter;

    static {
        NO_VALUE = 0;
    }
}
