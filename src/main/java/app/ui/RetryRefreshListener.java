/*
 * Pull gestures on BigVendorStateFragment's refresh layout move its page counter: load-more goes
 * forward by one page and refresh goes back to the first.
 */
package app.ui;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Load-more and refresh for BigVendorStateFragment. pageNumber is set before requestList, which
 * uses it.
 */
public final class RetryRefreshListener implements OnLoadMoreListener, OnRefreshListener {
    public final BigVendorStateFragment host;

    public RetryRefreshListener(BigVendorStateFragment patientListFragment2) {
        this.host = patientListFragment2;
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
    public final void onLoadMore(RefreshLayout refreshLayout) {
        BigVendorStateFragment patientListFragment2 = this.host;
        Intrinsics.checkNotNullParameter(patientListFragment2, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // From pageNumber 2, load-more requests page 3, and each further load-more adds one more.
        patientListFragment2.pageNumber += 1;
        patientListFragment2.requestList();
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout refreshLayout) {
        BigVendorStateFragment patientListFragment2 = this.host;
        Intrinsics.checkNotNullParameter(patientListFragment2, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // Refresh returns to page 1 however many pages were loaded, so the list restarts from its
        // first page.
        patientListFragment2.pageNumber = 1;
        patientListFragment2.requestList();
    }
}
