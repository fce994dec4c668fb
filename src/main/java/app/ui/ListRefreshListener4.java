/*
 * Links a RefreshGridFragment's pull-to-refresh and load-more gestures to its paging. Both
 * callbacks first set the fragment's shared pageIndex and then call loadPage, so the load runs
 * with the updated index.
 */
package app.ui;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

public final class ListRefreshListener4 implements OnRefreshListener, OnLoadMoreListener {
    public final RefreshGridFragment fragment;

    public ListRefreshListener4(RefreshGridFragment refreshGridFragment) {
        this.fragment = refreshGridFragment;
    }

    // Loads the next page.
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        int defaultInt = RefreshGridFragment.STABLE;
        RefreshGridFragment refreshGridFragment = this.fragment;
        Intrinsics.checkNotNullParameter(refreshGridFragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // Incremented before loadPage, so a fragment showing page 1 requests page 2.
        refreshGridFragment.pageIndex++;
        refreshGridFragment.loadPage();
    }

    // Reloads from the first page.
    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        int defaultInt = RefreshGridFragment.STABLE;
        RefreshGridFragment refreshGridFragment = this.fragment;
        Intrinsics.checkNotNullParameter(refreshGridFragment, "this$0");
        Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
        // Resetting to 1 makes the reload start at the first page however far paging had gone,
        // e.g. from 5 back to 1.
        refreshGridFragment.pageIndex = 1;
        refreshGridFragment.loadPage();
    }
}
