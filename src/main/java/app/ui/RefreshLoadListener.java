/*
 * Drives paging for WritePrescriptionFragment from one SmartRefreshLayout listener. Load-more
 * moves to the next page and refresh starts over at page 1, both through loadCurrentPage.
 */
package app.ui;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshLoadListener implements OnRefreshListener, OnLoadMoreListener {
    public final WritePrescriptionFragment fragment;

    public RefreshLoadListener(WritePrescriptionFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        WritePrescriptionFragment writePrescriptionFragment = this.fragment;
        Intrinsics.checkNotNullParameter(writePrescriptionFragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // Incremented before loading, so page 3 becomes 4 and page 4 is requested.
        writePrescriptionFragment.page++;
        writePrescriptionFragment.loadCurrentPage();
        
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        WritePrescriptionFragment writePrescriptionFragment = this.fragment;
        Intrinsics.checkNotNullParameter(writePrescriptionFragment, "this$0");
        Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
        // Reset to 1 so a refresh reloads from the first page.
        writePrescriptionFragment.page = 1;
        writePrescriptionFragment.loadCurrentPage();
    }

}
