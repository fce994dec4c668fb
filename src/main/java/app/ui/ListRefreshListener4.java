package app.ui;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import O1.L_2;

/**
 * One instance serves both the load-more and the refresh callbacks of RefreshGridFragment's list.
 */
public final class ListRefreshListener4 implements H3.e_2, H3.d_2 {
    public final RefreshGridFragment fragment;

    public ListRefreshListener4(RefreshGridFragment refreshGridFragment) {
        this.fragment = refreshGridFragment;
    }

    // Loads the next page.
    @Override
    public final void a(E3.d_2 refreshLayout) {
        int defaultInt = RefreshGridFragment.DEFAULT_INT;
        RefreshGridFragment refreshGridFragment = this.fragment;
        L_2.g(refreshGridFragment, "this$0");
        L_2.g(refreshLayout, "it");
        // The page is advanced before loadPage() so that it requests the new number, e.g. 2
        // becomes 3.
        refreshGridFragment.page++;
        refreshGridFragment.loadPage();
    }

    // Reloads from the first page.
    @Override
    public final void b(SmartRefreshLayout smartRefreshLayout) {
        int defaultInt = RefreshGridFragment.DEFAULT_INT;
        RefreshGridFragment refreshGridFragment = this.fragment;
        L_2.g(refreshGridFragment, "this$0");
        L_2.g(smartRefreshLayout, "it");
        // Pages count from 1, so a refresh starts over at 1.
        refreshGridFragment.page = 1;
        refreshGridFragment.loadPage();
    }
}
