package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.adapter.MedicalAdapter;
import app.client.CoroutineBuildersKt;
import app.remote.AuthViewModel;
import app.ui.base.BaseSwipeBackFragment;
import backevent.TaskRunnable;
import databinding.SearchBinding;
import fragment.FragmentViewModelLazyKt;
import intrinsics.Intrinsics;
import reflection.Reflection;
import scopes.LifecycleScopes;
import viewbinding.ViewBinding;
import watcher.CodeTextWatcher;

/**
 * Search screen with a vertical suggestion list; the view model is shared through the lazy
 * delegate rather than created here.
 */
public final class SearchFragment extends BaseSwipeBackFragment<SearchBinding> {

    public final androidx.lifecycle.e0_2 viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelProviderSource(15, this),
            new FollowAction(this, 22), new ViewModelProviderSource(16, this));

    public MedicalAdapter adapter;

    public boolean hasLoaded;

    public static final int INITIAL_PAGE = 0;

    @Override
    public final boolean shouldRetainView() {
        return false;
    }

    /**
     * Inflates the layout and checks each required view in turn. i2 always holds the ID last
     * tried, so the exception names the first view that is missing. Several views are only checked
     * for presence and are not kept in the binding.
     */
    @Override
    public final ViewBinding createBinding(ViewGroup container) {
        View inflate = getLayoutInflater().inflate(R.layout.fragment_search, container, false);
        int i2 = R.id.action_bar;
        if (((ConstraintLayout) com.bumptech.glide.c_2.u(R.id.action_bar, inflate)) != null) {
            i2 = R.id.holder;
            if (((EditText) com.bumptech.glide.c_2.u(R.id.holder, inflate)) != null) {
                i2 = R.id.input_search;
                EditText editText = (EditText) com.bumptech.glide.c_2.u(R.id.input_search, inflate);
                if (editText != null) {
                    i2 = R.id.iv_loading;
                    if (((ImageView) com.bumptech.glide.c_2.u(R.id.iv_loading, inflate)) != null) {
                        i2 = R.id.iv_back;
                        ImageView imageView = (ImageView) com.bumptech.glide.c_2.u(R.id.iv_back, inflate);
                        if (imageView != null) {
                            i2 = R.id.iv_search_del;
                            ImageView imageView2 = (ImageView) com.bumptech.glide.c_2.u(R.id.iv_search_del, inflate);
                            if (imageView2 != null) {
                                i2 = R.id.ll_custom_search;
                                if (((ImageView) com.bumptech.glide.c_2.u(R.id.ll_custom_search, inflate)) != null) {
                                    i2 = R.id.ll_search_bar;
                                    if (((LinearLayout) com.bumptech.glide.c_2.u(R.id.ll_search_bar, inflate)) != null) {
                                        i2 = R.id.loading_group;
                                        if (((ConstraintLayout) com.bumptech.glide.c_2.u(R.id.loading_group, inflate)) != null) {
                                            i2 = R.id.ll_suggest;
                                            if (((LinearLayout) com.bumptech.glide.c_2.u(R.id.ll_suggest, inflate)) != null) {
                                                i2 = R.id.recycler_view;
                                                RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.c_2.u(R.id.recycler_view, inflate);
                                                if (recyclerView != null) {
                                                    i2 = R.id.tv_loading_hint;
                                                    if (((TextView) com.bumptech.glide.c_2.u(R.id.tv_loading_hint, inflate)) != null) {
                                                        i2 = R.id.tv_status;
                                                        if (((TextView) com.bumptech.glide.c_2.u(R.id.tv_status, inflate)) != null) {
                                                            return new SearchBinding((ConstraintLayout) inflate, editText, imageView, imageView2, recyclerView);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; getResourceName turns the ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    /**
     * Wires the search input, its clear and back buttons and the suggestion list. Every binding
     * read is null-checked because binding is only set while the view exists.
     */
    @Override
    public final void initViews() {
        // Cleared before the fetch coroutine below is launched.
        com.bumptech.glide.d_2.n = "";
        // Started in this fragment's lifecycle scope, so it is cancelled together with that scope.
        CoroutineBuildersKt.launch(LifecycleScopes.of(this), null, new FetchAllCoroutine(this, null), 3);
        SearchBinding searchBinding = (SearchBinding) binding;
        Intrinsics.checkNotNull(searchBinding);
        searchBinding.ivSearchDel.setOnClickListener(new SearchClickListener(this, 0));
        SearchBinding searchBinding2 = (SearchBinding) binding;
        Intrinsics.checkNotNull(searchBinding2);
        searchBinding2.ivSearchBack.setOnClickListener(new SearchClickListener(this, 1));
        SearchBinding searchBinding3 = (SearchBinding) binding;
        Intrinsics.checkNotNull(searchBinding3);
        searchBinding3.input_search.addTextChangedListener(new CodeTextWatcher(4, this));
        SearchBinding searchBinding4 = (SearchBinding) binding;
        Intrinsics.checkNotNull(searchBinding4);
        searchBinding4.input_search.setOnEditorActionListener(new SearchEditorActionListener(this, 0));
        SearchBinding searchBinding5 = (SearchBinding) binding;
        Intrinsics.checkNotNull(searchBinding5);
        // Focus is requested first so that the task posted below runs after it.
        searchBinding5.input_search.requestFocus();
        SearchBinding searchBinding6 = (SearchBinding) binding;
        Intrinsics.checkNotNull(searchBinding6);
        // Runs 150 ms later on the input field's message queue rather than right away.
        searchBinding6.input_search.postDelayed(new TaskRunnable(25, this), 150L);
        requireContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        // 1 is vertical orientation.
        linearLayoutManager.setOrientation(1);
        SearchBinding searchBinding7 = (SearchBinding) binding;
        Intrinsics.checkNotNull(searchBinding7);
        searchBinding7.rv_suggest.setLayoutManager(linearLayoutManager);
        // The adapter must be assigned before it is attached; the else branch can only be reached
        // if that assignment is removed.
        this.adapter = new MedicalAdapter(new TongueCallback(this));
        SearchBinding searchBinding8 = (SearchBinding) binding;
        Intrinsics.checkNotNull(searchBinding8);
        MedicalAdapter medicalAdapter = this.adapter;
        if (medicalAdapter != null) {
            searchBinding8.rv_suggest.setAdapter(medicalAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

}
