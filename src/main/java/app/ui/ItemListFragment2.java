/*
 * Shows a vertical list of items for the id passed in the fragment's ID argument.
 * onBindingInflated starts loadCoroutine3 in the lifecycle scope and makes the back icon pop the
 * fragment. It then attaches an ItemListAdapter and finally dispatches RequestPreparationAllClass
 * with that id to the AuthViewModel.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnerix.yxt.R;
import app.adapter.ItemListAdapter;
import app.remote.AuthViewModel;
import app.remote.RequestPreparationAllClass;
import app.ui.base.BaseSwipeBackFragment;
import databinding.ItemListBinding;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ItemListFragment2 extends BaseSwipeBackFragment<ItemListBinding> {

    /**
     * Created lazily with store, creation-extras and factory producers in that order. In this file
     * it is first resolved by the dispatch at the end of onBindingInflated.
     */
    public final Lazy<AuthViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelOwnerSupplier(1, this),
            new ViewModelStoreOwnerProvider(this, 0), new ViewModelOwnerSupplier(2, this));

    /**
     * Assigned in onBindingInflated. The read there throws an uninitialized-property error when it
     * is null.
     */
    public ItemListAdapter adapter;

    public static final int INITIAL_PAGE = 0;

    /**
     * Only action_bar, iv_back and recycler_view are required. i2 tracks the id being checked, so
     * a missing view is named in the exception. action_bar is checked for presence but not kept in
     * the binding.
     */
    @Override
    public final ViewBinding createBinding(ViewGroup container) {
        View inflate = getLayoutInflater().inflate(R.layout.fragment_item_list, container, false);
        int i2 = R.id.action_bar;
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.action_bar)) != null) {
            i2 = R.id.iv_back;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_back);
            if (imageView != null) {
                i2 = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view);
                if (recyclerView != null) {
                    return new ItemListBinding((ConstraintLayout) inflate, imageView, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onBindingInflated() {
        // The coroutine belongs to the lifecycle scope, so it is cancelled with this fragment's
        // lifecycle. It is launched before the list is set up.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadCoroutine3Kt.loadCoroutine3(this, continuation));
        ItemListBinding itemListBinding = (ItemListBinding) binding;
        Intrinsics.checkNotNull(itemListBinding);
        itemListBinding.ivBack.setOnClickListener(v -> pop());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        // Orientation 1 is LinearLayoutManager.VERTICAL.
        linearLayoutManager.setOrientation(1);
        ItemListBinding itemListBinding2 = (ItemListBinding) binding;
        Intrinsics.checkNotNull(itemListBinding2);
        itemListBinding2.rvItems.setLayoutManager(linearLayoutManager);
        this.adapter = new ItemListAdapter(new ProfileCallback(this));
        ItemListBinding itemListBinding3 = (ItemListBinding) binding;
        Intrinsics.checkNotNull(itemListBinding3);
        ItemListAdapter itemListAdapter = this.adapter;
        if (itemListAdapter != null) {
            itemListBinding3.rvItems.setAdapter(itemListAdapter);
            // requireArguments throws when the fragment has no arguments, and a bundle without ID
            // makes getInt return 0. The request goes out only after the adapter is attached to
            // the list.
            viewModel.getValue().dispatch(new RequestPreparationAllClass(requireArguments().getInt("ID")));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

}
