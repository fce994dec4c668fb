/*
 * Connects pull-to-refresh and load-more gestures to SearchFragment2, which holds the page number
 * and keyword. Both gestures repeat the search for the current keyword and differ only in the page
 * they set.
 */
package app.ui;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener2 implements OnRefreshListener, OnLoadMoreListener {
    public final SearchFragment2 fragment;

    public RefreshListener2(SearchFragment2 fragment) {
        this.fragment = fragment;
    }

    // Loads the next page.
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        SearchFragment2 fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // Incremented before the search so the request asks for the following page; from page 1
        // the next request is page 2.
        fragment.pageNumber++;
        fragment.search(fragment.keyword);
    }

    // Reloads from the first page.
    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        SearchFragment2 fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
        // Pages are counted from 1, not 0.
        fragment.pageNumber = 1;
        fragment.search(fragment.keyword);
    }
}
