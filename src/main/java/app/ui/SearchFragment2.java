package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.CourseSearchAdapter;
import app.adapter.SearchHistoryAdapter;
import app.client.CoroutineBuildersKt;
import app.remote.AuthViewModel;
import app.remote.RequestSearchData;
import app.remote.RequestSearchHistory;
import app.ui.base.BaseSwipeBackFragment;
import databinding.SearchBinding2;
import fragment.ViewModelLazies;
import reflection.ClassReferences;
import runtime.Intrinsics;
import scope.LifecycleScopes;
import text.StringUtils2;
import viewbinding.ViewBinding;

/**
 * Search screen with a flexbox history list and a result list filled from the view model one page
 * at a time.
 */
public final class SearchFragment2 extends BaseSwipeBackFragment<SearchBinding2> {
    public static final int INITIAL_PAGE = 0;

    public final androidx.lifecycle.e0_2 viewModel$delegate;
    public int pageNumber;
    public CourseSearchAdapter searchAdapter;
    public String keyword;
    public SearchHistoryAdapter historyAdapter;

    public SearchFragment2() {
        Handler handler = new Handler(Looper.getMainLooper());
        // Paging starts at 1. search() sends the current value as a string, so page 1 goes out as
        // "1".
        this.pageNumber = 1;
        viewModel$delegate = ViewModelLazies.createViewModelLazy(this, ClassReferences.get(AuthViewModel.class),
                new ViewModelOwnerSupplier(13, this), new ViewModelStoreOwnerProvider(this, 6),
                new ViewModelOwnerSupplier(14, this));
        // Starts as an empty string rather than null.
        this.keyword = "";
    }

    @Override
    public final ViewBinding createViewBinding(ViewGroup parent) {
        View view = this.q().inflate(2131558567, parent, false);
        // id is set before each lookup. When one fails, the exception below names the view that
        // was missing rather than a later one.
        int id = 2131361846;
        if ((ConstraintLayout) com.bumptech.glide.c_2.u(2131361846, view) != null) {
            id = 2131362034;
            EditText searchEdit = (EditText) com.bumptech.glide.c_2.u(2131362034, view);
            if (searchEdit != null) {
                id = 2131362266;
                LinearLayout searchBar = (LinearLayout) com.bumptech.glide.c_2.u(2131362266, view);
                if (searchBar != null) {
                    id = 2131362307;
                    ConstraintLayout headerLayout = (ConstraintLayout) com.bumptech.glide.c_2.u(2131362307, view);
                    if (headerLayout != null) {
                        id = 2131362569;
                        RecyclerView resultList = (RecyclerView) com.bumptech.glide.c_2.u(2131362569, view);
                        if (resultList != null) {
                            id = 2131362571;
                            RecyclerView historyList = (RecyclerView) com.bumptech.glide.c_2.u(2131362571, view);
                            if (historyList != null) {
                                id = 2131362573;
                                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) com.bumptech.glide.c_2.u(
                                        2131362573, view);
                                if (refreshLayout != null) {
                                    id = 2131362763;
                                    TextView actionText = (TextView) com.bumptech.glide.c_2.u(2131362763, view);
                                    if (actionText != null) {
                                        id = 2131362894;
                                        if ((TextView) com.bumptech.glide.c_2.u(2131362894, view) != null) {
                                            return new SearchBinding2((ConstraintLayout) view, searchEdit, searchBar,
                                                    headerLayout, resultList, historyList, refreshLayout, actionText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so id still holds that view's resource id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews() {
        CoroutineBuildersKt.launch(LifecycleScopes.lifecycleScope(this), null,
                new CertificationContinuation(this, null), 3);
        // this.binding is re-read and asserted non-null before each use instead of being cached.
        SearchBinding2 binding = (SearchBinding2) this.binding;
        Intrinsics.checkNotNull(binding);
        binding.searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this, 1));
        SearchBinding2 binding2 = (SearchBinding2) this.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.actionText.setOnClickListener(new androidx.mediarouter.app.c_2(28, this));
        SearchBinding2 binding3 = (SearchBinding2) this.binding;
        Intrinsics.checkNotNull(binding3);
        // The same listener type is installed twice: once directly in the i0 field and once
        // through z().
        binding3.refreshLayout.i0 = new RefreshListener2(this);
        SearchBinding2 binding4 = (SearchBinding2) this.binding;
        Intrinsics.checkNotNull(binding4);
        binding4.refreshLayout.z(new RefreshListener2(this));
        FlexboxLayoutManager _set_flexWrap = new FlexboxLayoutManager(this.X());
        _set_flexWrap.E(0);
        _set_flexWrap.F(1);
        // Each field is compared first, so requestLayout runs only when a value actually changes.
        if (_set_flexWrap.c != 0) {
            _set_flexWrap.c = 0;
            _set_flexWrap.requestLayout();
        }
        if (_set_flexWrap.e != 2) {
            _set_flexWrap.e = 2;
            _set_flexWrap.requestLayout();
        }
        SearchBinding2 binding5 = (SearchBinding2) this.binding;
        Intrinsics.checkNotNull(binding5);
        binding5.historyList.setLayoutManager(_set_flexWrap);
        ResultHolder item = new ResultHolder(this);
        this.historyAdapter = new SearchHistoryAdapter(item);
        SearchBinding2 binding6 = (SearchBinding2) this.binding;
        Intrinsics.checkNotNull(binding6);
        SearchHistoryAdapter searchHistoryAdapter = this.historyAdapter;
        if (searchHistoryAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("historyAdapter");
            throw null;
        }
        binding6.historyList.setAdapter(searchHistoryAdapter);
        this.X();
        LinearLayoutManager listManager = new LinearLayoutManager(1);
        // 1 is RecyclerView's VERTICAL orientation.
        listManager.setOrientation(1);
        SearchBinding2 binding7 = (SearchBinding2) this.binding;
        Intrinsics.checkNotNull(binding7);
        binding7.resultList.setLayoutManager(listManager);
        ResultHolder searchItem = new ResultHolder(this);
        this.searchAdapter = new CourseSearchAdapter(searchItem);
        SearchBinding2 binding8 = (SearchBinding2) this.binding;
        Intrinsics.checkNotNull(binding8);
        CourseSearchAdapter courseSearchAdapter = this.searchAdapter;
        if (courseSearchAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchAdapter");
            throw null;
        }
        binding8.resultList.setAdapter(courseSearchAdapter);
        AuthViewModel viewModel = (AuthViewModel) this.viewModel$delegate.getValue();
        // Dispatched last, once both lists have their adapters.
        viewModel.dispatch(new RequestSearchHistory());
    }

    public final void search(String keyword) {
        // A blank keyword sends no request. Only the two refresh-layout calls run, and pageNumber
        // is left unchanged.
        if (!StringUtils2.isBlank(keyword)) {
            AuthViewModel viewModel = (AuthViewModel) this.viewModel$delegate.getValue();
            viewModel.dispatch(new RequestSearchData(keyword, String.valueOf(this.pageNumber)));
        } else {
            SearchBinding2 binding = (SearchBinding2) this.binding;
            Intrinsics.checkNotNull(binding);
            binding.refreshLayout.q();
            SearchBinding2 binding2 = (SearchBinding2) this.binding;
            Intrinsics.checkNotNull(binding2);
            binding2.refreshLayout.n();
        }
    }
}
