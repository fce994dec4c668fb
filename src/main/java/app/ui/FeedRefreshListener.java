/*
 * Load-more and pull-to-refresh handler for ListFragment4. It keeps the page number in the host's
 * page field and calls requestPage after changing it.
 */
package app.ui;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

public final class FeedRefreshListener implements OnLoadMoreListener, OnRefreshListener {
    public final ListFragment4 host;

    public FeedRefreshListener(ListFragment4 listFragment4) {
        this.host = listFragment4;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        int i = ListFragment4.CLASS_INIT;
        ListFragment4 listFragment4 = this.host;
        Intrinsics.checkNotNullParameter(listFragment4, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // Load-more moves forward one page: from page 3, the next request is for page 4.
        listFragment4.page += 1;
        listFragment4.requestPage();
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        int i = ListFragment4.CLASS_INIT;
        ListFragment4 listFragment4 = this.host;
        Intrinsics.checkNotNullParameter(listFragment4, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // Refresh restarts at page 1 however many pages had already been loaded.
        listFragment4.page = 1;
        listFragment4.requestPage();
    }
}
