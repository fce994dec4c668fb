/*
 * Turns pull-to-refresh and load-more gestures into page requests on a RecordListFragment. Each
 * callback first writes the owner's pageIndex and then calls requestData, so requestData must read
 * pageIndex to decide which page to fetch.
 */
package app.ui;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Paging callbacks for RecordListFragment: onLoadMore loads the next page, onRefresh starts again
 * from page 1.
 */
public final class CaseRefreshListener2 implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Set once in the constructor; both callbacks change this fragment's pageIndex directly.
     */
    public final RecordListFragment owner;

    public CaseRefreshListener2(RecordListFragment recordListFragment) {
        this.owner = recordListFragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        int i = RecordListFragment.NO_VALUE;
        RecordListFragment recordListFragment = this.owner;
        Intrinsics.checkNotNullParameter(recordListFragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // The increment comes before requestData so the request uses the new value: pageIndex 2
        // becomes 3, and page 3 is requested.
        recordListFragment.pageIndex++;
        recordListFragment.requestData();
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        int i = RecordListFragment.NO_VALUE;
        RecordListFragment recordListFragment = this.owner;
        Intrinsics.checkNotNullParameter(recordListFragment, "this$0");
        Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
        // Resetting to 1 means a later load-more continues from page 2.
        recordListFragment.pageIndex = 1;
        recordListFragment.requestData();
    }
}
