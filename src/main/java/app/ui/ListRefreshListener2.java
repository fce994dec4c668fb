/*
 * Drives paging for PagedListFragment2 by writing its page field and then calling requestPage.
 * Load-more advances the page and refresh returns to page 1. So after a refresh followed by two
 * load-mores, the next request asks for page 3.
 */
package app.ui;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

public final class ListRefreshListener2 implements OnLoadMoreListener, OnRefreshListener {

    public final PagedListFragment2 owner;

    public ListRefreshListener2(PagedListFragment2 pagedListFragment2) {
        this.owner = pagedListFragment2;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshView) {
        int defaultValue = PagedListFragment2.DEFAULT_VALUE;
        PagedListFragment2 pagedListFragment2 = this.owner;
        Intrinsics.checkNotNullParameter(pagedListFragment2, "this$0");
        Intrinsics.checkNotNullParameter(refreshView, "it");
        // Incremented before the call, so requestPage reads the new page number.
        pagedListFragment2.page++;
        pagedListFragment2.requestPage();
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        int defaultValue = PagedListFragment2.DEFAULT_VALUE;
        PagedListFragment2 pagedListFragment2 = this.owner;
        Intrinsics.checkNotNullParameter(pagedListFragment2, "this$0");
        Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
        pagedListFragment2.page = 1;
        pagedListFragment2.requestPage();
    }
}
