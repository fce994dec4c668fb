/*
 * Search screen: a wrapping list of past searches above a vertical result list inside a
 * pull-to-refresh layout, all wired in onBindingInflated, which ends by dispatching
 * RequestSearchHistory to the shared AuthViewModel. search sends a RequestSearchData with the
 * keyword and the current pageNumber as a string, or, for a blank keyword, only stops the refresh
 * and load-more indicators. Editor-action, refresh and item handling live in separate listener
 * classes that hold this fragment, and fetchProgressCoroutine runs in the lifecycle scope beside
 * them.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.CourseSearchAdapter;
import app.adapter.SearchHistoryAdapter;
import app.remote.AuthViewModel;
import app.remote.RequestSearchData;
import app.remote.RequestSearchHistory;
import app.ui.base.BaseSwipeBackFragment;
import databinding.SearchBinding2;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SearchFragment2 extends BaseSwipeBackFragment<SearchBinding2> {
    public static final int INITIAL_PAGE = 0;

    /**
     * Resolved lazily through getValue in onBindingInflated and search.
     */
    public final Lazy<AuthViewModel> viewModel;
    /**
     * Page sent with each search request; it starts at 1, so the first request carries "1". search
     * reads it but does not change it.
     */
    public int pageNumber;
    public CourseSearchAdapter searchAdapter;
    /**
     * Starts as an empty string rather than null; search takes its keyword as a parameter and does
     * not write this field.
     */
    public String keyword;
    public SearchHistoryAdapter historyAdapter;

    public SearchFragment2() {
        Handler handler = new Handler(Looper.getMainLooper());
        this.pageNumber = 1;
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class),
                new ViewModelOwnerSupplier(13, this), new ViewModelStoreOwnerProvider(this, 6),
                new ViewModelOwnerSupplier(14, this));
        this.keyword = "";
    }

    @Override
    public final ViewBinding createBinding(ViewGroup parent) {
        View view = getLayoutInflater().inflate(2131558567, parent, false);
        // id tracks the current lookup so the exception names the first absent view; the views at
        // the first and last lookups are required but not kept in the binding.
        int id = 2131361846;
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131361846) != null) {
            id = 2131362034;
            EditText searchEdit = (EditText) ViewBindings.findChildViewById(view, 2131362034);
            if (searchEdit != null) {
                id = 2131362266;
                LinearLayout searchBar = (LinearLayout) ViewBindings.findChildViewById(view, 2131362266);
                if (searchBar != null) {
                    id = 2131362307;
                    ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362307);
                    if (headerLayout != null) {
                        id = 2131362569;
                        RecyclerView resultList = (RecyclerView) ViewBindings.findChildViewById(view, 2131362569);
                        if (resultList != null) {
                            id = 2131362571;
                            RecyclerView historyList = (RecyclerView) ViewBindings.findChildViewById(view, 2131362571);
                            if (historyList != null) {
                                id = 2131362573;
                                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, 2131362573);
                                if (refreshLayout != null) {
                                    id = 2131362763;
                                    TextView actionText = (TextView) ViewBindings.findChildViewById(view, 2131362763);
                                    if (actionText != null) {
                                        id = 2131362894;
                                        if ((TextView) ViewBindings.findChildViewById(view, 2131362894) != null) {
                                            // Seven children are passed, with the root cast to
                                            // ConstraintLayout.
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
        // Reached only when a lookup returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindingInflated() {
        // fetchProgressCoroutine runs in the lifecycle scope and is cancelled when the fragment is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> FetchProgressCoroutineKt.fetchProgressCoroutine(this, continuation));
        SearchBinding2 binding = (SearchBinding2) this.binding;
        Intrinsics.checkNotNull(binding);
        // Keyboard actions on the search field go to SearchEditorActionListener with tag 1.
        binding.searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this, 1));
        SearchBinding2 binding2 = (SearchBinding2) this.binding;
        Intrinsics.checkNotNull(binding2);
        // The action text cancels the search: the keyboard is put away and the screen closes.
        binding2.actionText.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(requireActivity());
            pop();
        });
        SearchBinding2 binding3 = (SearchBinding2) this.binding;
        Intrinsics.checkNotNull(binding3);
        // The same listener type is installed twice: once for refresh and once for load-more.
        binding3.refreshLayout.setOnRefreshListener(new RefreshListener2(this));
        SearchBinding2 binding4 = (SearchBinding2) this.binding;
        Intrinsics.checkNotNull(binding4);
        binding4.refreshLayout.setOnLoadMoreListener(new RefreshListener2(this));
        // Direction 0 is row and wrap 1 is wrap, so history entries flow along a row and break
        // onto new lines.
        FlexboxLayoutManager _set_flexWrap = new FlexboxLayoutManager(this.requireContext());
        _set_flexWrap.setFlexDirection(0);
        _set_flexWrap.setFlexWrap(1);
        // Each setter compares first, so requestLayout runs only when a value actually changes.
        _set_flexWrap.setJustifyContent(0);
        // The history wraps onto at most two lines.
        _set_flexWrap.setMaxLine(2);
        SearchBinding2 binding5 = (SearchBinding2) this.binding;
        Intrinsics.checkNotNull(binding5);
        binding5.historyList.setLayoutManager(_set_flexWrap);
        // History and results each get their own ResultHolder bound to this fragment.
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
        // Orientation 1 is vertical.
        LinearLayoutManager listManager = new LinearLayoutManager(requireContext());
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
        // History is requested only after both adapters are attached.
        AuthViewModel viewModel = (AuthViewModel) this.viewModel.getValue();
        viewModel.dispatch(new RequestSearchHistory());
    }

    /**
     * A blank keyword (empty or whitespace only) sends nothing; the pull and load-more indicators
     * are stopped instead, so a pull started with no keyword still finishes.
     */
    public final void search(String keyword) {
        if (!StringsKt.isBlank(keyword)) {
            AuthViewModel viewModel = (AuthViewModel) this.viewModel.getValue();
            // The page goes as a string; with pageNumber 1 and keyword "tea" the request carries
            // ("tea", "1").
            viewModel.dispatch(new RequestSearchData(keyword, String.valueOf(this.pageNumber)));
        } else {
            SearchBinding2 binding = (SearchBinding2) this.binding;
            Intrinsics.checkNotNull(binding);
            binding.refreshLayout.finishRefresh();
            SearchBinding2 binding2 = (SearchBinding2) this.binding;
            Intrinsics.checkNotNull(binding2);
            binding2.refreshLayout.finishLoadMore();
        }
    }
}
