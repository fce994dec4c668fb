package app.ui;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.refresh.LoadMoreCallback;
import app.refresh.RefreshCallback;
import app.refresh.api.RefreshView;
import app.util.Checks;

/**
 * Paging for PagedListFragment2. Refresh restarts at page 1, and load-more advances by one page.
 */
public final class ListRefreshListener2 implements LoadMoreCallback, RefreshCallback {

    public final PagedListFragment2 owner;

    public ListRefreshListener2(PagedListFragment2 pagedListFragment2) {
        this.owner = pagedListFragment2;
    }

    @Override
    public final void onLoadMore(RefreshView refreshView) {
        int defaultValue = PagedListFragment2.DEFAULT_VALUE;
        PagedListFragment2 pagedListFragment2 = this.owner;
        Checks.checkNotNullParameter(pagedListFragment2, "this$0");
        Checks.checkNotNullParameter(refreshView, "it");
        // The counter moves before requestPage runs, so requestPage reads the new page number.
        pagedListFragment2.page++;
        pagedListFragment2.requestPage();
    }

    @Override
    public final void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        int defaultValue = PagedListFragment2.DEFAULT_VALUE;
        PagedListFragment2 pagedListFragment2 = this.owner;
        Checks.checkNotNullParameter(pagedListFragment2, "this$0");
        Checks.checkNotNullParameter(smartRefreshLayout, "it");
        // Refresh always goes back to page 1, whatever page was loaded before.
        pagedListFragment2.page = 1;
        pagedListFragment2.requestPage();
    }
}
