/*
 * Pages PrescriptionRecordListFragment's list in response to SmartRefreshLayout gestures. Both
 * callbacks write the fragment's page field directly and then dispatch through its lazy
 * AuthViewModel, so every request carries the page just set.
 */
package app.ui;

import app.remote.AuthViewModel;
import app.remote.WritePrescriptionRecordRequest;

import kotlin.jvm.internal.Intrinsics;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * onLoadMore() asks for page + 1. onRefresh() goes back to page 1. Both dispatch
 * WritePrescriptionRecordRequest with the updated page.
 */
public final class ListRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final PrescriptionRecordListFragment owner;

    public ListRefreshListener(PrescriptionRecordListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        PrescriptionRecordListFragment owner = this.owner;
        // Throws at once if either reference is null.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // There is no upper bound: page 3 becomes 4 whether or not more data exists.
        owner.page++;
        owner.viewModel.getValue().dispatch(new WritePrescriptionRecordRequest(owner.page));
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        PrescriptionRecordListFragment owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // A refresh drops the cursor back to the first page, for example from 4 to 1.
        owner.page = 1;
        owner.viewModel.getValue().dispatch(new WritePrescriptionRecordRequest(owner.page));
    }
}
