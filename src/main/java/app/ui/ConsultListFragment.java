/*
 * Sets up a paged notice list. Once the binding is inflated, it starts the first-load coroutine,
 * wires pull-to-refresh and load-more to listeners, attaches a vertical NoticeAdapter2 and asks
 * AuthViewModel for a page of notices. The page field holds the page number that request carries.
 */
package app.ui;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.remote.AuthViewModel;
import app.remote.RequestGovNotification;
import app.adapter.NoticeAdapter2;
import app.ui.base.BaseFragment;
import app.databinding.ChapterListBinding;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Paged health-commission notice list starting at page 1, with swipe turned off.
 */
public final class ConsultListFragment extends BaseFragment<ChapterListBinding> {
    /**
     * Always 0, assigned once in the static block.
     */
    public static final int DEFAULT_INDEX;
    public NoticeAdapter2 adapter;
    /**
     * Starts at 1, so the request dispatched at the end of onBindingInflated asks for page 1.
     */
    public int page = 1;
    /**
     * Created on the first getValue(). ViewModelProviderSource(1) supplies the store, the lambda
     * supplies the activity's default creation extras, and ViewModelProviderSource(2) supplies the
     * factory.
     */
    public final Lazy<AuthViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelProviderSource(1, this), () -> requireActivity().getDefaultViewModelCreationExtras(), new ViewModelProviderSource(2, this));

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public final ViewBinding createBinding(ViewGroup viewGroup) {
        return ChapterListBinding.inflate(getLayoutInflater(), viewGroup);
    }

    @Override
    public final void onBindingInflated() {
        // Launched on the fragment's lifecycle scope, so it is cancelled when that lifecycle is
        // destroyed. It starts before the listeners and the first request are set up below.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FirstLoadCoroutineKt.firstLoad(this, continuation));
        ViewBinding baseViewBinding = this.binding;
        // checkNotNull throws NullPointerException if binding is still null at this point.
        Intrinsics.checkNotNull(baseViewBinding);
        ((ChapterListBinding) baseViewBinding).refresh.setOnRefreshListener(new LoadMoreRefreshListener(this));
        ViewBinding baseViewBinding2 = this.binding;
        Intrinsics.checkNotNull(baseViewBinding2);
        ((ChapterListBinding) baseViewBinding2).refresh.setOnLoadMoreListener(new LoadMoreRefreshListener(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        // 1 is LinearLayoutManager.VERTICAL.
        linearLayoutManager.setOrientation(1);
        ViewBinding baseViewBinding3 = this.binding;
        Intrinsics.checkNotNull(baseViewBinding3);
        RecyclerView recyclerView = ((ChapterListBinding) baseViewBinding3).recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        ListAdapterHolder listAdapterHolder = new ListAdapterHolder(this);
        // The adapter gets a holder that points back to this fragment.
        this.adapter = new NoticeAdapter2(listAdapterHolder);
        ViewBinding baseViewBinding4 = this.binding;
        // The adapter is in place before the page request on the next line is dispatched.
        Intrinsics.checkNotNull(baseViewBinding4);
        ((ChapterListBinding) baseViewBinding4).recyclerView.setAdapter(this.adapter);
        ((AuthViewModel) this.viewModel.getValue()).dispatch(new RequestGovNotification(this.page));
    }
}
