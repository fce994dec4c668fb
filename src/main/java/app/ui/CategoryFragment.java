/*
 * Builds the category screen. createBinding inflates the layout and checks each required child
 * view. onBindingInflated then wires the back, category and search taps, the pull-to-refresh and
 * load-more callbacks, and two vertical lists: one fed by a ClassTreeAdapter, one by a
 * ClassListAdapter. Data is requested through an AuthViewModel obtained lazily: first the current
 * examine state and the class tree, later a page of classes through searchKeyword. Coroutines in
 * the lifecycle scope clear a cache and load the title. pageNo and keyword are public state of the
 * fragment.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.ClassListAdapter;
import app.adapter.ClassTreeAdapter;
import app.ui.base.BaseSwipeBackFragment;
import app.databinding.CategoryBinding;
import app.remote.AuthViewModel;
import app.remote.CurrentExamineRequest;
import app.remote.RequestClassList;
import app.remote.RequestClassTreeList;
import app.userdb.TokenProvider;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CategoryFragment extends BaseSwipeBackFragment<CategoryBinding> {
    public static final int defaultId = 0;
    public ClassListAdapter listAdapter;
    public ClassTreeAdapter treeAdapter;
    /**
     * The view model is resolved on the first getValue call, not at construction, because the
     * supplier objects passed here are only invoked then. Every dispatch in this class goes
     * through that same instance.
     */
    public final Lazy<AuthViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelOwnerSupplier(27, this), new ViewModelStoreOwnerProvider(this, 13), new ViewModelOwnerSupplier(28, this));
    /**
     * Page number sent with each class-list request; searchKeyword converts it to text, so a value
     * of 2 is sent as "2". Nothing in this class changes it from its starting value of 1.
     */
    public int pageNo = 1;
    /**
     * Search keyword held as a string with a starting value of "0"; searchKeyword takes its
     * keyword as a parameter instead of reading this field.
     */
    public String keyword = "0";
    /**
     * The stored login, read by loadTitleCoroutine for the user's name.
     */
    public final Lazy<TokenProvider> tokenProvider;

    /**
     * Wrapping the provider in a lazy holder means TokenProvider is constructed only the first
     * time its value is requested, not when the fragment is created.
     */
    public CategoryFragment() {
        this.tokenProvider = LazyKt.lazy(TokenProvider::new);
    }

    @Override
    public final ViewBinding createBinding(ViewGroup viewGroup) {
        // Inflated against the parent so layout parameters are resolved, but with attachToRoot
        // false, leaving the caller to attach the returned root.
        View inflate = getLayoutInflater().inflate(2131558532, viewGroup, false);
        // Before each lookup, i is set to the id being searched for. When a lookup returns null
        // and the nesting falls through, i names exactly the view that was missing.
        int i = 2131361846;
        // Children are looked up in a fixed order, and each next lookup runs only if the previous
        // one found a view. Some lookups, such as the app bar, card and coordinator views, are
        // only checked for presence and never passed to the binding. Their absence still fails the
        // inflation.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131361846);
        if (constraintLayout != null) {
            i = 2131361891;
            if (((AppBarLayout) ViewBindings.findChildViewById(inflate, 2131361891)) != null) {
                i = 2131361940;
                if (((CardView) ViewBindings.findChildViewById(inflate, 2131361940)) != null) {
                    i = 2131362024;
                    DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(inflate, 2131362024);
                    if (drawerLayout != null) {
                        i = 2131362196;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362196);
                        if (imageView != null) {
                            i = 2131362257;
                            if (((CoordinatorLayout) ViewBindings.findChildViewById(inflate, 2131362257)) != null) {
                                i = 2131362258;
                                ConstraintLayout categoryLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362258);
                                if (categoryLayout != null) {
                                    i = 2131362266;
                                    LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362266);
                                    if (contentLayout != null) {
                                        i = 2131362569;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362569);
                                        if (recyclerView != null) {
                                            i = 2131362570;
                                            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362570);
                                            if (recyclerView2 != null) {
                                                i = 2131362573;
                                                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(inflate, 2131362573);
                                                if (smartRefreshLayout != null) {
                                                    i = 2131362775;
                                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362775);
                                                    if (textView != null) {
                                                        i = 2131362783;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362783);
                                                        if (textView2 != null) {
                                                            i = 2131362789;
                                                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131362789)) != null) {
                                                                i = 2131362811;
                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131362811);
                                                                if (textView3 != null) {
                                                                    i = 2131362812;
                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131362812);
                                                                    if (textView4 != null) {
                                                                        i = 2131362844;
                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, 2131362844);
                                                                        if (textView5 != null) {
                                                                            i = 2131362908;
                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, 2131362908);
                                                                            if (textView6 != null) {
                                                                                i = 2131362925;
                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, 2131362925);
                                                                                if (textView7 != null) {
                                                                                    i = 2131362933;
                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, 2131362933);
                                                                                    if (textView8 != null) {
                                                                                        i = 2131362941;
                                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, 2131362941);
                                                                                        if (textView9 != null) {
                                                                                            i = 2131362967;
                                                                                            if (ViewBindings.findChildViewById(inflate, 2131362967) != null) {
                                                                                                // Reached only when every lookup succeeded. The root
                                                                                                // itself is cast to ConstraintLayout, so the
                                                                                                // layout's top element must be one. Captured views
                                                                                                // go in the constructor's positional order: drawer,
                                                                                                // image, the two inner layouts, the two recyclers,
                                                                                                // the refresh layout, then nine text views.
                                                                                                return new CategoryBinding((ConstraintLayout) inflate, drawerLayout, imageView, categoryLayout, contentLayout, recyclerView, recyclerView2, smartRefreshLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the id of the first view that was not found
        String resourceName = inflate.getResources().getResourceName(i);
        // Fails at once with the resource entry name of the missing view, rather than returning a
        // binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindingInflated() {
        // Starts the cache-clearing coroutine in the lifecycle scope, so it is cancelled when the
        // fragment's lifecycle is destroyed. This method does not wait for it to finish.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ClearCacheLambdaKt.clearCacheLambda(this, continuation));
        ViewBinding viewBinding = this.binding;
        // The check turns a missing binding into one immediate exception instead of a failure at
        // each view access below.
        Intrinsics.checkNotNull(viewBinding);
        CategoryBinding categoryBinding = (CategoryBinding) viewBinding;
        // One ToolbarClickListener class serves all three views, and the integer passed selects
        // what a tap runs: 0 on the back image, 1 on the category text, 2 on the search text.
        categoryBinding.backImage.setOnClickListener(new ToolbarClickListener(this, 0));
        categoryBinding.categoryText.setOnClickListener(new ToolbarClickListener(this, 1));
        categoryBinding.searchText.setOnClickListener(new ToolbarClickListener(this, 2));
        // Refresh and load-more each get their own RecordRefreshListener2 instance bound to this
        // fragment.
        categoryBinding.refreshLayout.setOnRefreshListener(new RecordRefreshListener2(this));
        categoryBinding.refreshLayout.setOnLoadMoreListener(new RecordRefreshListener2(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        // Orientation 1 is vertical, so both lists scroll top to bottom.
        linearLayoutManager.setOrientation(1);
        categoryBinding.treeRecycler.setLayoutManager(linearLayoutManager);
        // The tree adapter gets an AdapterHolder wrapping this fragment, and the list adapter
        // below gets a CallbackAdapter of kind 0. Both are stored in fields and read back from
        // them before being attached to their recyclers.
        this.treeAdapter = new ClassTreeAdapter(new AdapterHolder(this));
        RecyclerView recyclerView = categoryBinding.treeRecycler;
        ClassTreeAdapter classTreeAdapter = this.treeAdapter;
        if (classTreeAdapter != null) {
            recyclerView.setAdapter(classTreeAdapter);
            LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(requireContext());
            linearLayoutManager2.setOrientation(1);
            categoryBinding.listRecycler.setLayoutManager(linearLayoutManager2);
            this.listAdapter = new ClassListAdapter(new CallbackAdapter(this, 0));
            RecyclerView recyclerView2 = categoryBinding.listRecycler;
            ClassListAdapter classListAdapter = this.listAdapter;
            if (classListAdapter != null) {
                recyclerView2.setAdapter(classListAdapter);
                // The title coroutine and the two view-model requests start only after both
                // adapters are attached. Requests go out in order, current examine first and then
                // the class tree; the class list itself is not requested here.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadTitleCoroutineKt.loadTitleCoroutine(this, continuation));
                ((AuthViewModel) this.viewModel.getValue()).dispatch(new CurrentExamineRequest());
                ((AuthViewModel) this.viewModel.getValue()).dispatch(new RequestClassTreeList());
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("treeAdapter");
        throw null;
    }

    /**
     * Requests one page of classes for the given keyword, sending pageNo as a decimal string.
     * Neither pageNo nor the keyword field is updated here.
     */
    public final void searchKeyword(String str) {
        ((AuthViewModel) this.viewModel.getValue()).dispatch(new RequestClassList(str, String.valueOf(this.pageNo)));
    }
}
