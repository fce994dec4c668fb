/*
 * Load-more and pull-to-refresh handler for ConsultListFragment. It updates the host's page field
 * and dispatches a RequestGovNotification for that page through the host's AuthViewModel.
 */
package app.ui;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.remote.AuthViewModel;
import app.remote.RequestGovNotification;

import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreRefreshListener implements OnLoadMoreListener, OnRefreshListener {
    public final ConsultListFragment host;

    public LoadMoreRefreshListener(ConsultListFragment consultListFragment) {
        this.host = consultListFragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        ConsultListFragment consultListFragment = this.host;
        Intrinsics.checkNotNullParameter(consultListFragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // The page is bumped before the request is built, so the request carries the new value:
        // from page 2, the request is for page 3.
        consultListFragment.page += 1;
        ((AuthViewModel) consultListFragment.viewModel.getValue()).dispatch(new RequestGovNotification(consultListFragment.page));
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        ConsultListFragment consultListFragment = this.host;
        Intrinsics.checkNotNullParameter(consultListFragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // Refresh resets the page to 1 and asks for the first page again, however many pages had
        // been loaded.
        consultListFragment.page = 1;
        ((AuthViewModel) consultListFragment.viewModel.getValue()).dispatch(new RequestGovNotification(consultListFragment.page));
    }
}
