/*
 * Connects a refresh layout's pull-to-refresh and load-more gestures to paging on a
 * PrescriptionListFragment, whose pageNumber field both callbacks share.
 */
package app.ui;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;
import app.remote.RequestHomeList;

public final class RefreshCallbacks implements OnLoadMoreListener, OnRefreshListener {
    public final PrescriptionListFragment owner;

    public RefreshCallbacks(PrescriptionListFragment prescriptionListFragment) {
        this.owner = prescriptionListFragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        PrescriptionListFragment prescriptionListFragment = this.owner;
        Intrinsics.checkNotNullParameter(prescriptionListFragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // Incrementing before the dispatch makes the request ask for the next page; for example,
        // page 2 follows the first load.
        prescriptionListFragment.pageNumber++;
        prescriptionListFragment.getViewModel().dispatch(new RequestHomeList(prescriptionListFragment.pageNumber));
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        PrescriptionListFragment prescriptionListFragment = this.owner;
        Intrinsics.checkNotNullParameter(prescriptionListFragment, "this$0");
        Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
        // Resetting to 1 before dispatchInitialIntents makes the next load-more request page 2.
        prescriptionListFragment.pageNumber = 1;
        prescriptionListFragment.dispatchInitialIntents();
    }
}
