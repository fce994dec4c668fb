package app.ui;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Paging callbacks for RecordListFragment: a loads the next page, b starts again from page 1.
 */
public final class CaseRefreshListener2 implements H3.e_2, H3.d_2 {
    public final RecordListFragment owner;

    public CaseRefreshListener2(RecordListFragment recordListFragment) {
        this.owner = recordListFragment;
    }

    @Override
    public final void a(E3.d_2 refreshLayout) {
        int i = RecordListFragment.NO_VALUE;
        RecordListFragment recordListFragment = this.owner;
        O1.L_2.g(recordListFragment, "this$0");
        O1.L_2.g(refreshLayout, "it");
        // Incremented before requestData, so the request uses the new page. For example, 1 becomes
        // 2.
        recordListFragment.pageIndex++;
        recordListFragment.requestData();
    }

    @Override
    public final void b(SmartRefreshLayout smartRefreshLayout) {
        int i = RecordListFragment.NO_VALUE;
        RecordListFragment recordListFragment = this.owner;
        O1.L_2.g(recordListFragment, "this$0");
        O1.L_2.g(smartRefreshLayout, "it");
        // A refresh always starts again from the first page, whatever page was loaded last.
        recordListFragment.pageIndex = 1;
        recordListFragment.requestData();
    }
}
