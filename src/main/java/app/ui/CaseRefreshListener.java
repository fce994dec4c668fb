/*
 * Turns pull-to-refresh and load-more gestures into page requests on a ListFragment. Both
 * callbacks set the owner's pageIndex and then call requestData, so requestData must read
 * pageIndex to know which page to fetch.
 */
package app.ui;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Paging callbacks for ListFragment: onLoadMore loads the next page, onRefresh starts again from
 * page 1.
 */
public final class CaseRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Set once in the constructor; both callbacks change this fragment's state directly.
     */
    public final ListFragment owner;

    public CaseRefreshListener(ListFragment listFragment) {
        this.owner = listFragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        int i = ListFragment.NO_VALUE;
        ListFragment listFragment = this.owner;
        Intrinsics.checkNotNullParameter(listFragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // Incremented before requestData so the request sees the new page: pageIndex 3 becomes 4,
        // and page 4 is asked for.
        listFragment.pageIndex++;
        listFragment.requestData();
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        int i = ListFragment.NO_VALUE;
        ListFragment listFragment = this.owner;
        Intrinsics.checkNotNullParameter(listFragment, "this$0");
        Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
        // Going back to 1 makes the next load-more after a refresh ask for page 2.
        listFragment.pageIndex = 1;
        listFragment.requestData();
    }
}
