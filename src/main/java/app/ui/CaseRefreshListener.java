package app.ui;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Paging callbacks for ListFragment: a loads the next page, b starts again from page 1.
 */
public final class CaseRefreshListener implements H3.e_2, H3.d_2 {
    public final ListFragment owner;

    public CaseRefreshListener(ListFragment listFragment) {
        this.owner = listFragment;
    }

    @Override
    public final void a(E3.d_2 refreshLayout) {
        int i = ListFragment.NO_VALUE;
        ListFragment listFragment = this.owner;
        O1.L_2.g(listFragment, "this$0");
        O1.L_2.g(refreshLayout, "it");
        // Incremented before requestData, so the request uses the new page. For example, 2 becomes
        // 3.
        listFragment.pageIndex++;
        listFragment.requestData();
    }

    @Override
    public final void b(SmartRefreshLayout smartRefreshLayout) {
        int i = ListFragment.NO_VALUE;
        ListFragment listFragment = this.owner;
        O1.L_2.g(listFragment, "this$0");
        O1.L_2.g(smartRefreshLayout, "it");
        // A refresh always starts again from the first page.
        listFragment.pageIndex = 1;
        listFragment.requestData();
    }
}
