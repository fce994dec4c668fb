/*
 * Shows a paged class list with pull-to-refresh and load-more. onBindingInflated starts a
 * lifecycle-scoped coroutine with repeatCourseListWhileStarted and hooks both refresh gestures to
 * RefreshListener. It then attaches a ClassListAdapter to a vertical RecyclerView and requests the
 * first page. requestPage sends the current pageIndex to the AuthViewModel, which is created on
 * first use.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixnerix.yxt.R;

import app.adapter.ClassListAdapter;
import app.databinding.RefreshBinding;
import app.remote.AuthViewModel;
import app.remote.RequestClassList;
import app.ui.base.BaseFragment;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RefreshListFragment extends BaseFragment<RefreshBinding> {
    public static final int $stable = 0;

    /**
     * Page number sent by requestPage; it starts at 1, and nothing in this class changes it.
     */
    public int pageIndex = 1;

    /**
     * The view model is resolved lazily, on the first getValue call.
     */
    public final Lazy<AuthViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelOwnerSupplier(21, this),
            new ViewModelStoreOwnerProvider(this, 10), new ViewModelOwnerSupplier(22, this));

    /**
     * Null until onBindingInflated assigns it.
     */
    public ClassListAdapter adapter;

    @Override
    public final boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public final ViewBinding createBinding(ViewGroup ViewGroup) {
        View inflate = getLayoutInflater().inflate(R.layout.refresh_fragment, ViewGroup, false);
        // i names the view being checked so the exception reports the first missing one; all three
        // views found are kept in the binding.
        int i = R.id.back_view;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.back_view);
        if (linearLayout != null) {
            i = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view);
            if (recyclerView != null) {
                i = R.id.refresh_view;
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(inflate, R.id.refresh_view);
                if (smartRefreshLayout != null) {
                    return new RefreshBinding((ConstraintLayout) inflate, linearLayout, recyclerView, smartRefreshLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onBindingInflated() {
        // The coroutine runs in the fragment's lifecycle scope, so it is cancelled when that
        // lifecycle is destroyed. This fragment is passed as both arguments.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadCourseListCoroutineKt.repeatCourseListWhileStarted(this, this, continuation));
        ((RefreshBinding) binding).refreshView.setOnRefreshListener(new RefreshListener(this));
        ((RefreshBinding) binding).refreshView.setOnLoadMoreListener(new RefreshListener(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        // 1 is vertical, so classes stack top to bottom.
        linearLayoutManager.setOrientation(1);
        ((RefreshBinding) binding).recyclerView.setLayoutManager(linearLayoutManager);
        // CallbackAdapter receives this fragment and the int 1 and serves as the adapter's
        // callback.
        this.adapter = new ClassListAdapter(new CallbackAdapter(this, 1));
        RecyclerView recyclerView = ((RefreshBinding) binding).recyclerView;
        ClassListAdapter classListAdapter = this.adapter;
        recyclerView.setAdapter(classListAdapter);
        // requestPage runs last, after the coroutine is launched and the adapter is attached.
        requestPage();
    }

    /**
     * Each call dispatches a new RequestClassList with the fixed string 55 and pageIndex as text;
     * with pageIndex 1 that is RequestClassList("55", "1"). Reading viewModel here creates the
     * view model on the first call.
     */
    public final void requestPage() {
        ((AuthViewModel) this.viewModel.getValue()).dispatch(new RequestClassList("55", String.valueOf(this.pageIndex)));
    }
}
