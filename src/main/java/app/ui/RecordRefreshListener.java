/*
 * Serves as both the pull-to-refresh and the load-more listener for a MemberProfileFragment. Each
 * callback updates the fragment's pageIndex and then calls requestProfile, so the request is made
 * after the index has changed.
 */
package app.ui;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

public final class RecordRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final MemberProfileFragment fragment;

    public RecordRefreshListener(MemberProfileFragment memberProfileFragment) {
        this.fragment = memberProfileFragment;
    }

    // Loads the next page.
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        int i = MemberProfileFragment.defaultCode;
        MemberProfileFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // Adds one with no upper bound here; from page 3, a load-more moves to page 4.
        fragment.pageIndex++;
        fragment.requestProfile();
    }

    // Reloads from the first page.
    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        int i = MemberProfileFragment.defaultCode;
        MemberProfileFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
        // Pages count from 1, so a refresh goes back to 1, not 0.
        fragment.pageIndex = 1;
        fragment.requestProfile();
    }
}
