package app.ui;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListener2 implements H3.e_2, H3.d_2 {
    public final SearchFragment2 fragment;

    public RefreshListener2(SearchFragment2 fragment) {
        this.fragment = fragment;
    }

    // Loads the next page.
    @Override
    public final void a(E3.d_2 refreshLayout) {
        int defaultIndex = SearchFragment2.DEFAULT_INDEX;
        SearchFragment2 fragment = this.fragment;
        O1.L_2.g(fragment, "this$0");
        O1.L_2.g(refreshLayout, "it");
        fragment.page++;
        fragment.loadPage(fragment.query);
    }

    // Reloads from the first page.
    @Override
    public final void b(SmartRefreshLayout smartRefreshLayout) {
        int defaultIndex = SearchFragment2.DEFAULT_INDEX;
        SearchFragment2 fragment = this.fragment;
        O1.L_2.g(fragment, "this$0");
        O1.L_2.g(smartRefreshLayout, "it");
        fragment.page = 1;
        fragment.loadPage(fragment.query);
    }
}
