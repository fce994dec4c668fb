/*
 * Connects SmartRefreshLayout's refresh and load-more gestures to RefreshListFragment paging. Each
 * callback updates the fragment's pageIndex first and then calls requestPage, so the request is
 * made after the new value is in place.
 */
package app.ui;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * onLoadMore() asks for the next page by incrementing pageIndex. onRefresh() resets pageIndex to
 * 1 and requests again.
 */
public final class RefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final RefreshListFragment owner;

    public RefreshListener(RefreshListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        int noValue = RefreshListFragment.$stable;
        RefreshListFragment owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // There is no upper bound: page 2 becomes 3 even if no more data exists.
        owner.pageIndex++;
        owner.requestPage();
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        int noValue = RefreshListFragment.$stable;
        RefreshListFragment owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resets the cursor, for example from 5 back to 1.
        owner.pageIndex = 1;
        owner.requestPage();
    }
}
