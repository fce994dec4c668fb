/*
 * Runs a search screen with a text field, a clear icon, a back icon and a vertical suggestion
 * list. onBindingInflated resets AppGlobals.medicineJson, starts fetchAllCoroutine in the
 * lifecycle scope and wires both icons through SearchClickListener. It shows the clear icon only
 * while there is text, hands editor actions to SearchEditorActionListener, focuses the field and
 * posts a TaskRunnable 150 ms later. The list uses a MedicalAdapter whose callback is a
 * TongueCallback built on this fragment.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnerix.yxt.AppGlobals;
import com.ixnerix.yxt.R;
import app.adapter.MedicalAdapter;
import app.remote.AuthViewModel;
import app.ui.base.BaseSwipeBackFragment;
import backevent.TaskRunnable;
import databinding.SearchBinding;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SearchFragment extends BaseSwipeBackFragment<SearchBinding> {

    /**
     * The creation extras come from the host activity's default extras, while the store and
     * factory come from ViewModelProviderSource instances. Nothing is built until the first
     * getValue.
     */
    public final Lazy<AuthViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelProviderSource(15, this),
            () -> requireActivity().getDefaultViewModelCreationExtras(), new ViewModelProviderSource(16, this));

    public MedicalAdapter adapter;

    public boolean hasLoaded;

    public static final int INITIAL_PAGE = 0;

    /**
     * Always returns false, so this screen reports swiping as disabled to the base fragment.
     */
    @Override
    public final boolean isSwipeEnabled() {
        return false;
    }

    /**
     * Fails fast with the resource name of the first missing view, tracked in i2. Many views are
     * checked only for presence: action_bar, holder, iv_loading, ll_custom_search, ll_search_bar,
     * loading_group, ll_suggest, tv_loading_hint and tv_status. The binding keeps only the root,
     * input field, back icon, clear icon and list.
     */
    @Override
    public final ViewBinding createBinding(ViewGroup container) {
        View inflate = getLayoutInflater().inflate(R.layout.fragment_search, container, false);
        int i2 = R.id.action_bar;
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.action_bar)) != null) {
            i2 = R.id.holder;
            if (((EditText) ViewBindings.findChildViewById(inflate, R.id.holder)) != null) {
                i2 = R.id.input_search;
                EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.input_search);
                if (editText != null) {
                    i2 = R.id.iv_loading;
                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_loading)) != null) {
                        i2 = R.id.iv_back;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_back);
                        if (imageView != null) {
                            i2 = R.id.iv_search_del;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_search_del);
                            if (imageView2 != null) {
                                i2 = R.id.ll_custom_search;
                                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.ll_custom_search)) != null) {
                                    i2 = R.id.ll_search_bar;
                                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_search_bar)) != null) {
                                        i2 = R.id.loading_group;
                                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.loading_group)) != null) {
                                            i2 = R.id.ll_suggest;
                                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_suggest)) != null) {
                                                i2 = R.id.recycler_view;
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view);
                                                if (recyclerView != null) {
                                                    i2 = R.id.tv_loading_hint;
                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_loading_hint)) != null) {
                                                        i2 = R.id.tv_status;
                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_status)) != null) {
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onBindingInflated() {
        // Reset before the fetch coroutine starts, so the shared value does not carry over from an
        // earlier visit into this one.
        AppGlobals.medicineJson = "";
        // Launched in the lifecycle scope, so it is cancelled together with this fragment's
        // lifecycle.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FetchAllCoroutineKt.fetchAllCoroutine(this, continuation));
        SearchBinding searchBinding = (SearchBinding) binding;
        Intrinsics.checkNotNull(searchBinding);
        // The same SearchClickListener class serves the clear icon with 0 and the back icon with
        // 1.
        searchBinding.ivSearchDel.setOnClickListener(new SearchClickListener(this, 0));
        SearchBinding searchBinding2 = (SearchBinding) binding;
        Intrinsics.checkNotNull(searchBinding2);
        searchBinding2.ivSearchBack.setOnClickListener(new SearchClickListener(this, 1));
        SearchBinding searchBinding3 = (SearchBinding) binding;
        Intrinsics.checkNotNull(searchBinding3);
        searchBinding3.input_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while there is text to clear.
                ((SearchBinding) binding).ivSearchDel.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }
        });
        SearchBinding searchBinding4 = (SearchBinding) binding;
        Intrinsics.checkNotNull(searchBinding4);
        // Editor actions from the search field go to SearchEditorActionListener.
        searchBinding4.input_search.setOnEditorActionListener(new SearchEditorActionListener(this, 0));
        SearchBinding searchBinding5 = (SearchBinding) binding;
        Intrinsics.checkNotNull(searchBinding5);
        // Focus is requested at once. The TaskRunnable is queued through the field's postDelayed
        // and runs 150 ms later.
        searchBinding5.input_search.requestFocus();
        SearchBinding searchBinding6 = (SearchBinding) binding;
        Intrinsics.checkNotNull(searchBinding6);
        searchBinding6.input_search.postDelayed(new TaskRunnable(25, this), 150L);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        // Orientation 1 is LinearLayoutManager.VERTICAL.
        linearLayoutManager.setOrientation(1);
        SearchBinding searchBinding7 = (SearchBinding) binding;
        Intrinsics.checkNotNull(searchBinding7);
        searchBinding7.rv_suggest.setLayoutManager(linearLayoutManager);
        // The null check right after this cannot throw, because the field was just assigned.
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
