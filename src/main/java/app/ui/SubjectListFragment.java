/*
 * Shows a vertical subject list with a back button, fed by a lazily created AuthViewModel.
 * createBinding inflates item_list2 and checks its three required views. onBindingInflated then
 * starts RefreshSuspendLambda in the lifecycle scope, makes the back image call pop(), attaches a
 * SubjectListAdapter and dispatches RequestSubjectList. The list has no paging: each run of
 * onBindingInflated sends one request.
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

import app.adapter.SubjectListAdapter;
import app.databinding.ItemListBinding2;
import app.remote.AuthViewModel;
import app.remote.RequestSubjectList;
import app.ui.base.BaseSwipeBackFragment;
import com.ixnerix.yxt.R;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SubjectListFragment extends BaseSwipeBackFragment<ItemListBinding2> {

    public static final int DEFAULT_INT = 0;

    public SubjectListAdapter adapter;
    /**
     * Built on the first getValue call; the suppliers give, in order, the view-model store owner,
     * the creation extras and the factory.
     */
    public final Lazy<AuthViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelOwnerSupplier(5, this), new ViewModelStoreOwnerProvider(this, 2), new ViewModelOwnerSupplier(6, this));

    @Override
    public final ViewBinding createBinding(ViewGroup viewGroup) {
        View inflate = getLayoutInflater().inflate(R.layout.item_list2, viewGroup, false);
        // i holds the ID being checked, so the exception names the first missing view, in the
        // order clLayout, ivBack, recyclerView. clLayout must exist but is not passed to the
        // binding.
        int i = R.id.clLayout;
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clLayout)) != null) {
            i = R.id.ivBack;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivBack);
            if (imageView != null) {
                i = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                if (recyclerView != null) {
                    return new ItemListBinding2((ConstraintLayout) inflate, imageView, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onBindingInflated() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshSuspendLambda(this));
        ItemListBinding2 itemListBinding2 = (ItemListBinding2) this.binding;
        Intrinsics.checkNotNull(itemListBinding2);
        // The binding's imageView acts as the back control: a tap calls pop().
        itemListBinding2.imageView.setOnClickListener(v -> pop());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        linearLayoutManager.setOrientation(1);
        ItemListBinding2 itemListBinding22 = (ItemListBinding2) this.binding;
        Intrinsics.checkNotNull(itemListBinding22);
        itemListBinding22.recyclerView.setLayoutManager(linearLayoutManager);
        // Assigned before the null check below, which would otherwise throw for an uninitialised
        // adapter property.
        this.adapter = new SubjectListAdapter(new ViewModelBridge(this));
        ItemListBinding2 itemListBinding23 = (ItemListBinding2) this.binding;
        Intrinsics.checkNotNull(itemListBinding23);
        SubjectListAdapter subjectListAdapter = this.adapter;
        if (subjectListAdapter != null) {
            itemListBinding23.recyclerView.setAdapter(subjectListAdapter);
            // Dispatched last, once the adapter is attached to the RecyclerView.
            this.viewModel.getValue().dispatch(new RequestSubjectList());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}
