/*
 * Both callbacks change the shared page counter on the owning PatientListFragment before calling
 * its loadData, so page already holds the new value when loading starts.
 */
package app.ui;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Paging listener for the practice list: load-more moves one page ahead and refresh restarts at
 * page 1.
 */
public final class ListRefreshListener3 implements OnLoadMoreListener, OnRefreshListener {

    public ListRefreshListener3(PatientListFragment patientListFragment) {
        owner = patientListFragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        int i2 = PatientListFragment.DEFAULT_INDEX;
        PatientListFragment owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // For example, page 3 becomes 4 before loading.
        owner.page++;
        owner.loadData();
    }

    public final PatientListFragment owner;

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        int i2 = PatientListFragment.DEFAULT_INDEX;
        PatientListFragment owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
        // Refresh resets page to 1 wherever paging had reached; after three load-mores from page
        // 1, a refresh loads page 1 again.
        owner.page = 1;
        owner.loadData();
    }
}
