package app.ui;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.refresh.LoadMoreCallback;
import app.refresh.RefreshCallback;
import app.refresh.api.RefreshView;
import app.remote.AuthViewModel;
import app.remote.CurrentExamineRequest;
import app.util.Checks;

public final class RecordRefreshListener2 implements LoadMoreCallback, RefreshCallback {

    public final CategoryFragment owner;

    public RecordRefreshListener2(CategoryFragment categoryFragment) {
        this.owner = categoryFragment;
    }

    @Override
    public final void onLoadMore(RefreshView refreshView) {
        int defaultId = CategoryFragment.defaultId;
        CategoryFragment categoryFragment = this.owner;
        Checks.checkNotNullParameter(categoryFragment, "this$0");
        Checks.checkNotNullParameter(refreshView, "it");
        // Load-more keeps the current keyword and asks for the next page.
        categoryFragment.pageNo++;
        categoryFragment.searchKeyword(categoryFragment.keyword);
    }

    @Override
    public final void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        int defaultId = CategoryFragment.defaultId;
        CategoryFragment categoryFragment = this.owner;
        Checks.checkNotNullParameter(categoryFragment, "this$0");
        Checks.checkNotNullParameter(smartRefreshLayout, "it");
        // Unlike load-more, refresh also re-requests the current examine data before repeating the
        // search from page 1.
        categoryFragment.pageNo = 1;
        ((AuthViewModel) categoryFragment.viewModel.getValue()).dispatch(new CurrentExamineRequest());
        categoryFragment.searchKeyword(categoryFragment.keyword);
    }
}
