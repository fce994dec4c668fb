/*
 * Drives paging for PagedListFragment3 from a refresh layout. Load-more moves the fragment's page
 * forward by one and refresh sets it back to 1. Each then calls requestPage, so the request sees
 * the updated page.
 */
package app.ui;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

public final class PageLoadListener implements OnLoadMoreListener, OnRefreshListener {

    public PageLoadListener(PagedListFragment3 pagedListFragment3) {
        owner = pagedListFragment3;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        int i2 = PagedListFragment3.CLASS_INIT;
        PagedListFragment3 owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // For example, a load-more from page 2 requests page 3.
        owner.page++;
        owner.requestPage();
    }

    public final PagedListFragment3 owner;

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        int i2 = PagedListFragment3.CLASS_INIT;
        PagedListFragment3 owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
        owner.page = 1;
        owner.requestPage();
    }
}
