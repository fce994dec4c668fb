/*
 * Pages search results for CategoryFragment and keeps its current keyword. Load-more raises pageNo
 * and repeats searchKeyword with the same keyword. Refresh resets pageNo to 1, dispatches
 * CurrentExamineRequest to the fragment's AuthViewModel and then searches again.
 */
package app.ui;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.remote.AuthViewModel;
import app.remote.CurrentExamineRequest;
import kotlin.jvm.internal.Intrinsics;

public final class RecordRefreshListener2 implements OnLoadMoreListener, OnRefreshListener {

    public final CategoryFragment owner;

    public RecordRefreshListener2(CategoryFragment categoryFragment) {
        this.owner = categoryFragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshView) {
        int defaultId = CategoryFragment.defaultId;
        CategoryFragment categoryFragment = this.owner;
        Intrinsics.checkNotNullParameter(categoryFragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshView, "it");
        // Raised before the search, so searchKeyword asks for the next page with the unchanged
        // keyword.
        categoryFragment.pageNo++;
        categoryFragment.searchKeyword(categoryFragment.keyword);
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        int defaultId = CategoryFragment.defaultId;
        CategoryFragment categoryFragment = this.owner;
        Intrinsics.checkNotNullParameter(categoryFragment, "this$0");
        Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
        // Reset before both the examine request and the search, so the search starts again from
        // page 1.
        categoryFragment.pageNo = 1;
        ((AuthViewModel) categoryFragment.viewModel.getValue()).dispatch(new CurrentExamineRequest());
        categoryFragment.searchKeyword(categoryFragment.keyword);
    }
}
