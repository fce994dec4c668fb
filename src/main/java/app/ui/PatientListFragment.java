package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixnerix.yxt.R;

import app.remote.AuthViewModel;
import app.remote.RequestPreparationClassList;
import app.adapter.PreparationClassAdapter;
import app.ui.base.BaseFragment;
import app.databinding.ReviewListBinding;
import V4.w_2;
import M4.r_2;
import e0.p0_2;

/**
 * Paged list for the "ID" argument, starting at page 1.
 */
public final class PatientListFragment extends BaseFragment<ReviewListBinding> {
    public static final int DEFAULT_INDEX;
    public PreparationClassAdapter adapter; 
    public int page = 1;
    public final androidx.lifecycle.e0_2 viewModel = p0_2.d(this, r_2.a(AuthViewModel.class), new ViewModelOwnerSupplier(3, this), new ViewModelStoreOwnerProvider(this, 1), new ViewModelOwnerSupplier(4, this));

    static {
        DEFAULT_INDEX = 0;
    }

    @Override 
    public final F0.a_2 createBinding(ViewGroup viewGroup) {
        // Inflated without attaching; the caller attaches the root.
        View inflated= q().inflate(R.layout.fragment_patient_list, viewGroup, false);


        // id follows the view being looked up, so a missing view is named by its resource name in
        // the exception below.
        int id = R.id.bottom;
        // The bottom container is only checked to exist; it is not passed to the binding.
        if (((ConstraintLayout) com.bumptech.glide.c_2.u(R.id.bottom, inflated)) != null) {
            id = R.id.btn_where_location;
            ImageView btnWhereLocation = (ImageView) com.bumptech.glide.c_2.u(R.id.btn_where_location, inflated);
            if (btnWhereLocation != null) {
                id = R.id.layout_empty;
                LinearLayout emptyView = (LinearLayout) com.bumptech.glide.c_2.u(R.id.layout_empty, inflated);
                if (emptyView != null) {
                    id = R.id.recycler_view;
                    RecyclerView recycler = (RecyclerView) com.bumptech.glide.c_2.u(R.id.recycler_view, inflated);
                    if (recycler != null) {
                        id = R.id.refresh;
                        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) com.bumptech.glide.c_2.u(R.id.refresh, inflated);
                        if (refreshLayout != null) {

                            return new ReviewListBinding((ConstraintLayout) inflated, btnWhereLocation, emptyView, recycler, refreshLayout);
                        }
                    }
                }
            }
        }

        // Reached only when one of the five required views is missing.
        String resourceName = inflated.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindingInflated() {


        // Result collection is launched before loadData() sends the first request.
        e2.a_2.P(w_2.t(this), null, new ObserveRequestAction(this, null), 3);

        F0.a_2 baseViewBinding = this.binding;
        O1.L_2.d(baseViewBinding);
               
        ((ReviewListBinding) baseViewBinding).btnWhereLocation.setOnClickListener(new androidx.mediarouter.app.c_2(24, this));

        F0.a_2 baseViewBinding2 = this.binding;
        O1.L_2.d(baseViewBinding2);
        ((ReviewListBinding) baseViewBinding2).refresh.i0 = new ListRefreshListener3(this);

        F0.a_2 baseViewBinding3 = this.binding;
        O1.L_2.d(baseViewBinding3);
        ((ReviewListBinding) baseViewBinding3).refresh.z(new ListRefreshListener3(this));
        X();
        // Orientation 1 is vertical.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        linearLayoutManager.setOrientation(1);
        F0.a_2 baseViewBinding4 = this.binding;
        O1.L_2.d(baseViewBinding4);
        RecyclerView recyclerView = ((ReviewListBinding) baseViewBinding4).recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        AdapterHolder2 adapterHolder2 = new AdapterHolder2(this);

        this.adapter =  new PreparationClassAdapter(adapterHolder2);        
        F0.a_2 baseViewBinding5 = this.binding;
        O1.L_2.d(baseViewBinding5);
        ((ReviewListBinding) baseViewBinding5).recyclerView.setAdapter(this.adapter);
        // The first load uses page 1.
        loadData();
    }

    /**
     * Sends the "ID" argument with the current page, so page must be set before this is called.
     */
    public final void loadData() {
        int i2 = W().getInt("ID");
        ((AuthViewModel) this.viewModel.getValue()).dispatch(new RequestPreparationClassList(i2, this.page));
    }
}
