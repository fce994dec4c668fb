/*
 * Turns pull-to-refresh and load-more gestures into page requests on a PagedListFragment. Each
 * callback sets the owner's pageIndex first and only then calls requestData, so requestData has to
 * read pageIndex to fetch the right page.
 */
package app.ui;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Paging callbacks for PagedListFragment: onLoadMore loads the next page, onRefresh starts again
 * from page 1.
 */
public final class ExperienceRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Set once in the constructor; both callbacks change this fragment's pageIndex directly.
     */
    public final PagedListFragment owner;

    public ExperienceRefreshListener(PagedListFragment pagedListFragment) {
        this.owner = pagedListFragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        int i = PagedListFragment.NO_VALUE;
        PagedListFragment pagedListFragment = this.owner;
        Intrinsics.checkNotNullParameter(pagedListFragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // Incremented before requestData so the request uses the new page: pageIndex 1 becomes 2,
        // and page 2 is asked for.
        pagedListFragment.pageIndex++;
        pagedListFragment.requestData();
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        int i = PagedListFragment.NO_VALUE;
        PagedListFragment pagedListFragment = this.owner;
        Intrinsics.checkNotNullParameter(pagedListFragment, "this$0");
        Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
        // Resetting to 1 makes the following load-more continue from page 2.
        pagedListFragment.pageIndex = 1;
        pagedListFragment.requestData();
    }
}
