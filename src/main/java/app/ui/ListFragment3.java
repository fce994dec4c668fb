/*
 * Shows a back button and one vertical list of practice entries. createBinding inflates the layout
 * and verifies its three required children. onBindingInflated then starts a session coroutine and
 * wires the back button to pop the screen. It also attaches a PracticeListAdapter built around a
 * StateHolder for this fragment and asks the AuthViewModel for the practice list.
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

import app.adapter.PracticeListAdapter;
import app.ui.base.BaseSwipeBackFragment;
import databinding.ListBinding;
import app.remote.AuthViewModel;
import app.remote.RequestPracticeList;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ListFragment3 extends BaseSwipeBackFragment<ListBinding> {
    public static final int defaultId = 0;
    public PracticeListAdapter adapter;
    public final Lazy<AuthViewModel> viewModel;

    /**
     * The view model is created lazily from the supplier objects given here, so nothing is looked
     * up until viewModel.getValue() is first called in onBindingInflated.
     */
    public ListFragment3() {
        ViewModelProviderSource viewModelProviderSource = new ViewModelProviderSource(29, this);
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), viewModelProviderSource, new ViewModelStoreOwnerProvider(this, 29), new ViewModelOwnerSupplier(0, this));
    }

    @Override
    public final ViewBinding createBinding(ViewGroup viewGroup) {
        View inflate = getLayoutInflater().inflate(2131558554, viewGroup, false);
        int i = 2131361846;
        // This constraint layout child is only checked for presence; the binding takes the root,
        // the image and the recycler.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131361846);
        if (constraintLayout != null) {
            i = 2131362196;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362196);
            if (imageView != null) {
                i = 2131362569;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362569);
                if (recyclerView != null) {
                    // The root is cast to ConstraintLayout, so the layout's top element must be
                    // that type or a ClassCastException results.
                    return new ListBinding((ConstraintLayout) inflate, imageView, recyclerView);
                }
            }
        }
        // i holds the id of the first view that was not found
        String resourceName = inflate.getResources().getResourceName(i);
        // A missing child raises a NullPointerException carrying its resource entry name instead
        // of returning a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindingInflated() {
        // The session coroutine is launched first, in the lifecycle scope, and is cancelled with
        // the lifecycle; the rest of this method does not wait for it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadSessionLambdaKt.loadSessionLambda(this, continuation));
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ListBinding listBinding = (ListBinding) viewBinding;
        // A tap on the back image calls the base class's pop.
        listBinding.backImage.setOnClickListener(v -> pop());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        // Orientation 1 is vertical.
        linearLayoutManager.setOrientation(1);
        listBinding.recycler.setLayoutManager(linearLayoutManager);
        this.adapter = new PracticeListAdapter(new StateHolder(this));
        RecyclerView recyclerView = listBinding.recycler;
        PracticeListAdapter practiceListAdapter = this.adapter;
        if (practiceListAdapter != null) {
            recyclerView.setAdapter(practiceListAdapter);
            // The practice list is requested only after the adapter is attached to the recycler.
            this.viewModel.getValue().dispatch(new RequestPracticeList());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
