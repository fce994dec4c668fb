package app.ui;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Paging callbacks for PagedListFragment: a loads the next page, b starts again from page 1.
 */
public final class ExperienceRefreshListener implements H3.e_2, H3.d_2 {
    public final PagedListFragment owner;

    public ExperienceRefreshListener(PagedListFragment pagedListFragment) {
        this.owner = pagedListFragment;
    }

    @Override
    public final void a(E3.d_2 refreshLayout) {
        int i = PagedListFragment.NO_VALUE;
        PagedListFragment pagedListFragment = this.owner;
        O1.L_2.g(pagedListFragment, "this$0");
        O1.L_2.g(refreshLayout, "it");
        // Incremented before requestData, so the request uses the new page. For example, 1 becomes
        // 2.
        pagedListFragment.pageIndex++;
        pagedListFragment.requestData();
    }

    @Override
    public final void b(SmartRefreshLayout smartRefreshLayout) {
        int i = PagedListFragment.NO_VALUE;
        PagedListFragment pagedListFragment = this.owner;
        O1.L_2.g(pagedListFragment, "this$0");
        O1.L_2.g(smartRefreshLayout, "it");
        // A refresh always starts again from the first page, whatever page was loaded last.
        pagedListFragment.pageIndex = 1;
        pagedListFragment.requestData();
    }
}
