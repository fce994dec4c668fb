/*
 * Refresh and load-more handler for a PagedListFragment4 that drives the fragment's page counter.
 * Load-more advances the page and refresh resets it to 1; either way a notification request is
 * sent for the updated page.
 */
package app.ui;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.remote.AuthViewModel;
import app.remote.RequestNotification;

import kotlin.jvm.internal.Intrinsics;

public final class PatientListRefreshListener implements OnLoadMoreListener, OnRefreshListener {
    public final PagedListFragment4 fragment;

    public PatientListRefreshListener(PagedListFragment4 pagedListFragment4) {
        this.fragment = pagedListFragment4;
    }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        PagedListFragment4 this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // The page is incremented before dispatch, so from page 3 the next request is for page 4.
        this$0.page++;
        ((AuthViewModel) this$0.viewModel.getValue()).dispatch(new RequestNotification(this$0.page));
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        PagedListFragment4 this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // Pull-to-refresh always starts over at page 1, whatever page was reached.
        this$0.page = 1;
        ((AuthViewModel) this$0.viewModel.getValue()).dispatch(new RequestNotification(this$0.page));
    }
}
