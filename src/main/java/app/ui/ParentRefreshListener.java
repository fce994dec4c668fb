/*
 * Drives DoctorCaseFragment's paging from the refresh layout. Load-more moves pageNo forward and
 * refresh resets it to 1, and each then calls loadData so that it fetches the page now stored in
 * pageNo.
 */
package app.ui;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

public final class ParentRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final DoctorCaseFragment fragment;

    public ParentRefreshListener(DoctorCaseFragment doctorCaseFragment) {
        this.fragment = doctorCaseFragment;
    }

    // Loads the next page.
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        int defaultInt = DoctorCaseFragment.NO_VALUE;
        DoctorCaseFragment doctorCaseFragment = this.fragment;
        Intrinsics.checkNotNullParameter(doctorCaseFragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // The page is advanced before loadData() so that it requests the new number, e.g. 2
        // becomes 3.
        doctorCaseFragment.pageNo++;
        doctorCaseFragment.loadData();
    }

    // Reloads from the first page.
    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        int defaultInt = DoctorCaseFragment.NO_VALUE;
        DoctorCaseFragment doctorCaseFragment = this.fragment;
        Intrinsics.checkNotNullParameter(doctorCaseFragment, "this$0");
        Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
        // Refresh always restarts at page 1; after paging to 4, a pull sets pageNo back to 1
        // before loadData runs.
        doctorCaseFragment.pageNo = 1;
        doctorCaseFragment.loadData();
    }
}
