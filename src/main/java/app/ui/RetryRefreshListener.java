package app.ui;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Load-more and refresh for PatientListFragment2. page is set before loadPage, which uses it.
 */
public final class RetryRefreshListener implements OnLoadMoreListener, OnRefreshListener {
    public final PatientListFragment2 host;

    public RetryRefreshListener(PatientListFragment2 patientListFragment2) {
        this.host = patientListFragment2;
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
    public final void onLoadMore(RefreshLayout refreshLayout) {
        int i = PatientListFragment2.DEFAULT_INDEX;
        PatientListFragment2 patientListFragment2 = this.host;
        Intrinsics.checkNotNullParameter(patientListFragment2, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // Advanced before loading, e.g. 1 becomes 2. Nothing here undoes it if loading fails.
        patientListFragment2.page += 1;
        patientListFragment2.loadPage();
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout refreshLayout) {
        int i = PatientListFragment2.DEFAULT_INDEX;
        PatientListFragment2 patientListFragment2 = this.host;
        Intrinsics.checkNotNullParameter(patientListFragment2, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // Refresh goes back to page 1.
        patientListFragment2.page = 1;
        patientListFragment2.loadPage();
    }
}
