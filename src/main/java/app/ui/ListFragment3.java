package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;

import app.adapter.PracticeListAdapter;
import app.ui.base.BaseSwipeBackFragment;
import binding.ViewBinding;
import databinding.ListBinding;
import fragment.ViewModelLazies;
import kt.Stdlib;
import reflect.Reflection;
import app.remote.AuthViewModel;
import app.remote.RequestPracticeList;
import runtime.Intrinsics;
import scopes.Scopes;

/**
 * Practice list screen: a back button and one vertical list backed by PracticeListAdapter.
 */
public final class ListFragment3 extends BaseSwipeBackFragment<ListBinding> {
    public static final int defaultId = 0;
    public PracticeListAdapter adapter;
    public final androidx.lifecycle.e0_2 viewModel;

    public ListFragment3() {
        ViewModelProviderSource viewModelProviderSource = new ViewModelProviderSource(29, this);
        // Lazy: the AuthViewModel is created on the first getValue().
        this.viewModel = ViewModelLazies.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), viewModelProviderSource, new FetchDetailAction(this, 29), new ViewModelOwnerSupplier(0, this));
    }

    @Override
    public final ViewBinding createBinding(ViewGroup viewGroup) {
        View inflate = getLayoutInflater().inflate(2131558554, viewGroup, false);
        // i is set before each lookup, so the error below names the first missing view. The layout
        // must contain all three ids.
        int i = 2131361846;
        ConstraintLayout constraintLayout = (ConstraintLayout) c_2.u(2131361846, inflate);
        if (constraintLayout != null) {
            i = 2131362196;
            ImageView imageView = (ImageView) c_2.u(2131362196, inflate);
            if (imageView != null) {
                i = 2131362569;
                RecyclerView recyclerView = (RecyclerView) c_2.u(2131362569, inflate);
                if (recyclerView != null) {
                    // The view under the first id is only checked; the inflated view itself is the
                    // root.
                    return new ListBinding((ConstraintLayout) inflate, imageView, recyclerView);
                }
            }
        }
        // i holds the id of the first view that was not found
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindingInflated() {
        // Started in the fragment's lifecycle scope before the views are wired.
        Stdlib.launch(Scopes.lifecycleScope(this), null, new LoadSessionLambda(this, null), 3);
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ListBinding listBinding = (ListBinding) viewBinding;
        listBinding.backImage.setOnClickListener(new androidx.mediarouter.app.c_2(22, this));
        requireContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        linearLayoutManager.setOrientation(1);
        listBinding.recycler.setLayoutManager(linearLayoutManager);
        this.adapter = new PracticeListAdapter(new ClassPlanListHolder(this));
        RecyclerView recyclerView = listBinding.recycler;
        PracticeListAdapter practiceListAdapter = this.adapter;
        if (practiceListAdapter != null) {
            recyclerView.setAdapter(practiceListAdapter);
            ((AuthViewModel) this.viewModel.getValue()).dispatch(new RequestPracticeList());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
