/*
 * Shows a paged list of preparation classes for the ID passed in the fragment's arguments.
 * createBinding inflates the layout and checks each required child by hand. onBindingInflated then
 * starts the request observer, wires the back button, refresh and load-more, attaches
 * PreparationClassAdapter, and calls loadData. loadData sends the arguments' ID and the current
 * page to AuthViewModel.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixnerix.yxt.R;

import app.remote.AuthViewModel;
import app.remote.RequestPreparationClassList;
import app.adapter.PreparationClassAdapter;
import app.ui.base.BaseFragment;
import app.databinding.ReviewListBinding;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PatientListFragment extends BaseFragment<ReviewListBinding> {
    public static final int DEFAULT_INDEX;
    public PreparationClassAdapter adapter; 
    /**
     * Starts at 1, so the first loadData call asks for page 1.
     */
    public int page = 1;
    /**
     * Lazy view model. On the first getValue(), the three providers supply the store, the creation
     * extras and the factory, in that order.
     */
    public final Lazy<AuthViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelOwnerSupplier(3, this), new ViewModelStoreOwnerProvider(this, 1), new ViewModelOwnerSupplier(4, this));

    static {
        DEFAULT_INDEX = 0;
    }

    @Override 
    public final ViewBinding createBinding(ViewGroup viewGroup) {
        // attachToRoot is false, so inflated is the layout's own root, and it must be a
        // ConstraintLayout for the binding.
        View inflated= getLayoutInflater().inflate(R.layout.fragment_patient_list, viewGroup, false);


        // id always names the view being looked up, so when a check fails it holds the first
        // missing one. For example, if bottom and btn_where_location exist but layout_empty does
        // not, the exception names layout_empty.
        int id = R.id.bottom;
        // bottom is checked only for presence; the binding does not keep a reference to it.
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflated, R.id.bottom)) != null) {
            id = R.id.btn_where_location;
            ImageView btnWhereLocation = (ImageView) ViewBindings.findChildViewById(inflated, R.id.btn_where_location);
            if (btnWhereLocation != null) {
                id = R.id.layout_empty;
                LinearLayout emptyView = (LinearLayout) ViewBindings.findChildViewById(inflated, R.id.layout_empty);
                if (emptyView != null) {
                    id = R.id.recycler_view;
                    RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(inflated, R.id.recycler_view);
                    if (recycler != null) {
                        id = R.id.refresh;
                        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(inflated, R.id.refresh);
                        if (refreshLayout != null) {

                            // Reached only when all five lookups find their view.
                            return new ReviewListBinding((ConstraintLayout) inflated, btnWhereLocation, emptyView, recycler, refreshLayout);
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric id into package:type/name text for the exception
        // message.
        String resourceName = inflated.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindingInflated() {


        // The observer is launched on the lifecycle scope before loadData sends the first request.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveRequestAction(this));

        ViewBinding baseViewBinding = this.binding;
        Intrinsics.checkNotNull(baseViewBinding);
               
        ((ReviewListBinding) baseViewBinding).btnWhereLocation.setOnClickListener(v -> pop());

        // Refresh and load-more use the same listener class as two separate instances.
        ViewBinding baseViewBinding2 = this.binding;
        Intrinsics.checkNotNull(baseViewBinding2);
        ((ReviewListBinding) baseViewBinding2).refresh.setOnRefreshListener(new ListRefreshListener3(this));

        ViewBinding baseViewBinding3 = this.binding;
        Intrinsics.checkNotNull(baseViewBinding3);
        ((ReviewListBinding) baseViewBinding3).refresh.setOnLoadMoreListener(new ListRefreshListener3(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        // 1 is LinearLayoutManager.VERTICAL.
        linearLayoutManager.setOrientation(1);
        ViewBinding baseViewBinding4 = this.binding;
        Intrinsics.checkNotNull(baseViewBinding4);
        RecyclerView recyclerView = ((ReviewListBinding) baseViewBinding4).recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        AdapterHolder2 adapterHolder2 = new AdapterHolder2(this);

        this.adapter =  new PreparationClassAdapter(adapterHolder2);        
        ViewBinding baseViewBinding5 = this.binding;
        Intrinsics.checkNotNull(baseViewBinding5);
        ((ReviewListBinding) baseViewBinding5).recyclerView.setAdapter(this.adapter);
        // Runs last, after the adapter is attached to the RecyclerView.
        loadData();
    }

    public final void loadData() {
        // requireArguments() throws IllegalStateException if no arguments were set. A missing ID
        // key reads as 0.
        int i2 = requireArguments().getInt("ID");
        // Uses page as it stands, so a caller that wants another page must change page before
        // calling.
        this.viewModel.getValue().dispatch(new RequestPreparationClassList(i2, this.page));
    }
}
