/*
 * A paged list screen that asks an AuthViewModel for doctor pages and shows them in a vertical
 * RecyclerView inside a SmartRefreshLayout. onBindingInflated starts a lifecycle-bound collector,
 * attaches the refresh and load-more listeners, installs the DoctorAdapter and then sends the
 * first request. requestPage reads the page counter at call time, so any code that moves page must
 * do so before calling it.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.RepeatOnLifecycleKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.adapter.DoctorAdapter;
import app.databinding.MessageListBinding;
import app.ui.base.BaseSwipeBackFragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixnerix.yxt.R;

import app.remote.AuthViewModel;
import app.remote.DoctorListRequest;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PagedListFragment2 extends BaseSwipeBackFragment<MessageListBinding> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * A 1-based page number read by requestPage. It starts at 1, so the first request asks for
     * page "1".
     */
    public int page = 1;
    public DoctorAdapter adapter;
    /**
     * Resolved on the first getValue, which happens in requestPage. The three providers supply the
     * store, the creation extras and the factory, in that order.
     */
    public final Lazy<AuthViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(AuthViewModel.class),
            new ViewModelProviderSource(13, this),
            new ViewModelStoreOwnerProvider(this, 21),
            new ViewModelProviderSource(14, this));

    @Override
    public final boolean isSwipeEnabled() {
        return false;
    }

    @NonNull
    @Override
    public final ViewBinding createBinding(@NonNull ViewGroup viewGroup) {
        LayoutInflater inflater = getLayoutInflater();
        View inflate = inflater.inflate(R.layout.fragment_unbind_list, viewGroup, false);
        // i follows the view being checked, so the exception names the first one missing from
        // fragment_unbind_list.
        int i = R.id.msgLayout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.msgLayout);
        if (linearLayout != null) {
            i = R.id.rvContent;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvContent);
            if (recyclerView != null) {
                i = R.id.smartRefreshLayout;
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(inflate, R.id.smartRefreshLayout);
                if (smartRefreshLayout != null) {
                    return new MessageListBinding((ConstraintLayout) inflate, linearLayout, recyclerView, smartRefreshLayout);
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onBindingInflated() {
        // repeatOnLifecycle runs LoadSuspendLambda2 each time the fragment reaches STARTED and
        // cancels it when the fragment drops below. Collection therefore pauses while the fragment
        // is stopped and restarts on return.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RepeatOnLifecycleKt.repeatOnLifecycle(this, Lifecycle.State.STARTED, new LoadSuspendLambda2(this, null), continuation));
        MessageListBinding listBinding = binding;
        Intrinsics.checkNotNull(listBinding);
        ((MessageListBinding) listBinding).smartRefreshLayout.setOnRefreshListener(new ListRefreshListener2(this));
        listBinding = binding;
        Intrinsics.checkNotNull(listBinding);
        ((MessageListBinding) listBinding).smartRefreshLayout.setOnLoadMoreListener(new ListRefreshListener2(this));

        LinearLayoutManager manager = new LinearLayoutManager(requireContext());
        // 1 is LinearLayoutManager.VERTICAL.
        manager.setOrientation(1);
        listBinding = binding;
        Intrinsics.checkNotNull(listBinding);
        ((MessageListBinding) listBinding).rvContent.setLayoutManager(manager);
        // The adapter gets this fragment through a FragmentHolder2 wrapper.
        DoctorAdapter adapterInstance = new DoctorAdapter(new FragmentHolder2(this));
        adapter = adapterInstance;
        listBinding = binding;
        Intrinsics.checkNotNull(listBinding);
        MessageListBinding contentBinding = (MessageListBinding) listBinding;
        DoctorAdapter currentAdapter = adapter;
        // adapter was assigned just above, so this check does not fire here.
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        contentBinding.rvContent.setAdapter(currentAdapter);

        // The first request goes out only after the adapter is attached, using the initial page
        // value.
        requestPage();
    }

    public final void requestPage() {
        // The page is sent as a decimal string. For example, page 3 sends DoctorListRequest("3").
        viewModel.getValue().dispatch(new DoctorListRequest(String.valueOf(page)));
    }
}
