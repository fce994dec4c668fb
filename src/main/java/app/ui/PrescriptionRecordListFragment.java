package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PrescriptionRecordAdapter;
import app.databinding.PrescriptionRecordListBinding;
import app.remote.AuthViewModel;
import app.remote.BaseViewModel;
import app.remote.WritePrescriptionRecordRequest;
import app.ui.base.BaseSwipeBackFragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PrescriptionRecordListFragment extends BaseSwipeBackFragment<PrescriptionRecordListBinding> {
    public PrescriptionRecordAdapter adapter;
    /**
     * page starts at 1 and is sent with the first request.
     */
    public int page;
    public final androidx.lifecycle.e0_2 viewModel;
    public static final int PAGE_START = 0;

    public PrescriptionRecordListFragment() {
        androidx.lifecycle.e0_2 lazy = e0.p0_2.d(this, M4.r_2.a(AuthViewModel.class), new ViewModelOwnerFunction(3, this), new ViewModelStoreOwnerProvider(this, 16), new ViewModelOwnerFunction(4, this));
        this.page = 1;
        this.viewModel = lazy;
    }

    @Override
    public final F0.a_2 createBinding(ViewGroup viewGroup) {
        View inflate = q().inflate(2131558584, viewGroup, false);
        int i = 2131361846;
        // This layout must exist but is not kept in the binding. i names the first missing view.
        if (((ConstraintLayout) com.bumptech.glide.c_2.u(2131361846, inflate)) != null) {
            i = 2131362196;
            ImageView imageView = (ImageView) com.bumptech.glide.c_2.u(2131362196, inflate);
            if (imageView != null) {
                i = 2131362266;
                LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.c_2.u(2131362266, inflate);
                if (linearLayout != null) {
                    i = 2131362569;
                    RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.c_2.u(2131362569, inflate);
                    if (recyclerView != null) {
                        i = 2131362573;
                        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) com.bumptech.glide.c_2.u(2131362573, inflate);
                        if (smartRefreshLayout != null) {
                            return new PrescriptionRecordListBinding((ConstraintLayout) inflate, imageView, linearLayout, recyclerView, smartRefreshLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void setupViews() {
        // The list load is launched before any view is wired.
        e2.a_2.P(V4.w_2.t(this), null, new LoadVipListCoroutine(this, null), 3);
        F0.a_2 viewBinding = this.binding;
        O1.L_2.d(viewBinding);
        ((PrescriptionRecordListBinding) viewBinding).backButton.setOnClickListener(new NoticeClickListener(0, this));
        F0.a_2 viewBinding2 = this.binding;
        O1.L_2.d(viewBinding2);
        ((PrescriptionRecordListBinding) viewBinding2).refreshLayout.i0 = new ListRefreshListener(this);
        F0.a_2 viewBinding3 = this.binding;
        O1.L_2.d(viewBinding3);
        ((PrescriptionRecordListBinding) viewBinding3).refreshLayout.z(new ListRefreshListener(this));
        X();
        // Orientation 1 is vertical.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        linearLayoutManager.setOrientation(1);
        F0.a_2 viewBinding4 = this.binding;
        O1.L_2.d(viewBinding4);
        ((PrescriptionRecordListBinding) viewBinding4).recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter must be assigned before any item tap, because PrescriptionItemClickListener
        // reads this field.
        this.adapter = new PrescriptionRecordAdapter(new PrescriptionItemClickListener(this));
        F0.a_2 viewBinding5 = this.binding;
        O1.L_2.d(viewBinding5);
        RecyclerView recyclerView = ((PrescriptionRecordListBinding) viewBinding5).recyclerView;
        PrescriptionRecordAdapter prescriptionRecordAdapter = this.adapter;
        if (prescriptionRecordAdapter != null) {
            recyclerView.setAdapter(prescriptionRecordAdapter);
            BaseViewModel value = (AuthViewModel) this.viewModel.getValue();
            // The request is dispatched only after the adapter is attached, so results always have
            // a list to fill.
            value.dispatch(new WritePrescriptionRecordRequest(this.page));
            return;
        }
        // Reached only if the adapter is null, which ends in a NullPointerException from throw
        // null.
        O1.L_2.q("adapter");
        throw null;
    }
}
