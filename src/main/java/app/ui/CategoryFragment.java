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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.ClassListAdapter;
import app.adapter.ClassTreeAdapter;
import app.ui.base.BaseSwipeBackFragment;
import binding.ViewBinding;
import core.DataSourceLazy;
import databinding.CategoryBinding;
import fragment.ViewModelLazies;
import fragment.ViewModelStoreSource;
import kt.Stdlib;
import reflect.Reflection;
import app.remote.AuthViewModel;
import app.remote.CurrentExamineRequest;
import app.remote.RequestClassList;
import app.remote.RequestClassTreeList;
import runtime.Intrinsics;
import scopes.Scopes;

/**
 * Category screen: a tree of classes in treeRecycler and a class list in listRecycler, inside a
 * drawer and a refresh layout. pageNo and keyword hold the current list query.
 */
public final class CategoryFragment extends BaseSwipeBackFragment<CategoryBinding> {
    public static final int defaultId = 0;
    public ClassListAdapter listAdapter;
    public ClassTreeAdapter treeAdapter;
    /**
     * Resolved lazily, so the AuthViewModel is only created on the first getValue().
     */
    public final androidx.lifecycle.e0_2 viewModel = ViewModelLazies.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelStoreSource(27, this), new FetchDetailAction(this, 13), new ViewModelStoreSource(28, this));
    /**
     * Starts at 1. searchKeyword sends it as text, so 1 becomes "1".
     */
    public int pageNo = 1;
    public String keyword = "0";
    public final DataSourceLazy itemTouchHandler;

    public CategoryFragment() {
        androidx.lifecycle.Y_2 initializer = new androidx.lifecycle.Y_2(6, this);
        this.itemTouchHandler = new DataSourceLazy(initializer);
    }

    @Override
    public final ViewBinding createBinding(ViewGroup viewGroup) {
        // attachToRoot is false: the returned view becomes the binding root, not a child of
        // viewGroup.
        View inflate = getLayoutInflater().inflate(2131558532, viewGroup, false);
        // Each lookup first stores its id in i, so after any null result i names the view that was
        // missing.
        int i = 2131361846;
        ConstraintLayout constraintLayout = (ConstraintLayout) c_2.u(2131361846, inflate);
        if (constraintLayout != null) {
            i = 2131361891;
            // These are presence-only checks. The views are not kept in the binding, but the
            // layout must still contain them.
            if (((AppBarLayout) c_2.u(2131361891, inflate)) != null) {
                i = 2131361940;
                if (((CardView) c_2.u(2131361940, inflate)) != null) {
                    i = 2131362024;
                    DrawerLayout drawerLayout = (DrawerLayout) c_2.u(2131362024, inflate);
                    if (drawerLayout != null) {
                        i = 2131362196;
                        ImageView imageView = (ImageView) c_2.u(2131362196, inflate);
                        if (imageView != null) {
                            i = 2131362257;
                            if (((CoordinatorLayout) c_2.u(2131362257, inflate)) != null) {
                                i = 2131362258;
                                ConstraintLayout categoryLayout = (ConstraintLayout) c_2.u(2131362258, inflate);
                                if (categoryLayout != null) {
                                    i = 2131362266;
                                    LinearLayout contentLayout = (LinearLayout) c_2.u(2131362266, inflate);
                                    if (contentLayout != null) {
                                        i = 2131362569;
                                        RecyclerView recyclerView = (RecyclerView) c_2.u(2131362569, inflate);
                                        if (recyclerView != null) {
                                            i = 2131362570;
                                            RecyclerView recyclerView2 = (RecyclerView) c_2.u(2131362570, inflate);
                                            if (recyclerView2 != null) {
                                                i = 2131362573;
                                                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) c_2.u(2131362573, inflate);
                                                if (smartRefreshLayout != null) {
                                                    i = 2131362775;
                                                    TextView textView = (TextView) c_2.u(2131362775, inflate);
                                                    if (textView != null) {
                                                        i = 2131362783;
                                                        TextView textView2 = (TextView) c_2.u(2131362783, inflate);
                                                        if (textView2 != null) {
                                                            i = 2131362789;
                                                            if (((TextView) c_2.u(2131362789, inflate)) != null) {
                                                                i = 2131362811;
                                                                TextView textView3 = (TextView) c_2.u(2131362811, inflate);
                                                                if (textView3 != null) {
                                                                    i = 2131362812;
                                                                    TextView textView4 = (TextView) c_2.u(2131362812, inflate);
                                                                    if (textView4 != null) {
                                                                        i = 2131362844;
                                                                        TextView textView5 = (TextView) c_2.u(2131362844, inflate);
                                                                        if (textView5 != null) {
                                                                            i = 2131362908;
                                                                            TextView textView6 = (TextView) c_2.u(2131362908, inflate);
                                                                            if (textView6 != null) {
                                                                                i = 2131362925;
                                                                                TextView textView7 = (TextView) c_2.u(2131362925, inflate);
                                                                                if (textView7 != null) {
                                                                                    i = 2131362933;
                                                                                    TextView textView8 = (TextView) c_2.u(2131362933, inflate);
                                                                                    if (textView8 != null) {
                                                                                        i = 2131362941;
                                                                                        TextView textView9 = (TextView) c_2.u(2131362941, inflate);
                                                                                        if (textView9 != null) {
                                                                                            i = 2131362967;
                                                                                            if (c_2.u(2131362967, inflate) != null) {
                                                                                                // Built only when all 22 lookups succeed. The view
                                                                                                // found under the first id is checked but not
                                                                                                // stored; the inflated view itself is the root.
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
        // Fails at inflation, so no later code sees a binding with a null view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindingInflated() {
        // Launched in the fragment's lifecycle scope before any view is wired.
        Stdlib.launch(Scopes.lifecycleScope(this), null, new ClearCacheLambda(this, null), 3);
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        CategoryBinding categoryBinding = (CategoryBinding) viewBinding;
        categoryBinding.backImage.setOnClickListener(new ToolbarClickListener(this, 0));
        categoryBinding.categoryText.setOnClickListener(new ToolbarClickListener(this, 1));
        categoryBinding.searchText.setOnClickListener(new ToolbarClickListener(this, 2));
        categoryBinding.refreshLayout.i0 = new RecordRefreshListener2(this);
        categoryBinding.refreshLayout.z(new RecordRefreshListener2(this));
        requireContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        // 1 is VERTICAL; both recyclers use the same orientation.
        linearLayoutManager.setOrientation(1);
        categoryBinding.treeRecycler.setLayoutManager(linearLayoutManager);
        this.treeAdapter = new ClassTreeAdapter(new AdapterHolder(this));
        RecyclerView recyclerView = categoryBinding.treeRecycler;
        ClassTreeAdapter classTreeAdapter = this.treeAdapter;
        if (classTreeAdapter != null) {
            recyclerView.setAdapter(classTreeAdapter);
            requireContext();
            LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(1);
            linearLayoutManager2.setOrientation(1);
            categoryBinding.listRecycler.setLayoutManager(linearLayoutManager2);
            this.listAdapter = new ClassListAdapter(new CallbackAdapter(this, 0));
            RecyclerView recyclerView2 = categoryBinding.listRecycler;
            ClassListAdapter classListAdapter = this.listAdapter;
            if (classListAdapter != null) {
                recyclerView2.setAdapter(classListAdapter);
                // The requests go out last, after both recyclers have adapters and the title
                // coroutine has started.
                Stdlib.launch(Scopes.lifecycleScope(this), null, new LoadTitleCoroutine(this, null), 3);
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
     * Requests one page of classes for str at the current pageNo. pageNo is neither reset nor
     * advanced here, so callers own the paging.
     */
    public final void searchKeyword(String str) {
        ((AuthViewModel) this.viewModel.getValue()).dispatch(new RequestClassList(str, String.valueOf(this.pageNo)));
    }
}
