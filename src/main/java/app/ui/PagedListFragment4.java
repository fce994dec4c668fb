/*
 * Shows a paged vertical list with swipe-back turned off, backed by an AuthViewModel. When the
 * binding is inflated, it starts ListLoadSuspendLambda in the lifecycle scope and hooks refresh
 * and load-more to PatientListRefreshListener. It then attaches a NoticeListAdapter2 and
 * dispatches RequestNotification for the current page. page starts at 1, so the first request is
 * for page 1.
 */
package app.ui;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.adapter.NoticeListAdapter2;
import app.databinding.ChapterListBinding;
import app.remote.AuthViewModel;
import app.remote.RequestNotification;
import app.ui.base.BaseSwipeBackFragment;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PagedListFragment4 extends BaseSwipeBackFragment<ChapterListBinding> {

    public static final int DEFAULT_INT = 0;

    public NoticeListAdapter2 adapter;

    public int page = 1;

    /**
     * Created on the first getValue call; the creation extras come from the host activity's
     * defaults.
     */
    public final Lazy<AuthViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelProviderSource(19, this), () -> requireActivity().getDefaultViewModelCreationExtras(), new ViewModelProviderSource(20, this));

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
        // Runs in the fragment's lifecycle scope, so it is cancelled with the fragment; it is
        // started before the RequestNotification dispatch at the end of this method.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ListLoadSuspendLambda(this));
        ChapterListBinding chapterListBinding = (ChapterListBinding) this.binding;
        Intrinsics.checkNotNull(chapterListBinding);
        // Two separate PatientListRefreshListener instances serve refresh and load-more.
        chapterListBinding.refreshLayout.setOnRefreshListener(new PatientListRefreshListener(this));
        ChapterListBinding chapterListBinding2 = (ChapterListBinding) this.binding;
        Intrinsics.checkNotNull(chapterListBinding2);
        chapterListBinding2.refreshLayout.setOnLoadMoreListener(new PatientListRefreshListener(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        linearLayoutManager.setOrientation(1);
        ChapterListBinding chapterListBinding3 = (ChapterListBinding) this.binding;
        Intrinsics.checkNotNull(chapterListBinding3);
        chapterListBinding3.recyclerView.setLayoutManager(linearLayoutManager);
        // Assigned before the null check below, which would otherwise throw for an uninitialised
        // adapter property.
        this.adapter = new NoticeListAdapter2(new OwnerHolder(this));
        ChapterListBinding chapterListBinding4 = (ChapterListBinding) this.binding;
        Intrinsics.checkNotNull(chapterListBinding4);
        NoticeListAdapter2 noticeListAdapter2 = this.adapter;
        if (noticeListAdapter2 != null) {
            // Attaches the adapter, then requests the page held in page, which is 1 on first
            // display.
            chapterListBinding4.recyclerView.setAdapter(noticeListAdapter2);
            ((AuthViewModel) this.viewModel.getValue()).dispatch(new RequestNotification(this.page));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}
