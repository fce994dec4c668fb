package app.ui;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * a() asks for the next page by incrementing pageIndex. b() resets pageIndex to 1 and requests
 * again.
 */
public final class RefreshListener implements H3.e_2, H3.d_2 {
    public final RefreshListFragment owner;

    public RefreshListener(RefreshListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void a(E3.d_2 it) {
        int noValue = RefreshListFragment.NO_VALUE;
        RefreshListFragment owner = this.owner;
        O1.L_2.g(owner, "this$0");
        O1.L_2.g(it, "it");
        // The increment comes first, so requestPage reads the new index.
        owner.pageIndex++;
        owner.requestPage();
    }

    @Override
    public final void b(SmartRefreshLayout it) {
        int noValue = RefreshListFragment.NO_VALUE;
        RefreshListFragment owner = this.owner;
        O1.L_2.g(owner, "this$0");
        O1.L_2.g(it, "it");
        owner.pageIndex = 1;
        owner.requestPage();
    }
}
