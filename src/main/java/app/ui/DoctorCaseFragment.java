package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.CaseAdapter;
import app.databinding.DoctorDetailBinding;
import app.remote.AuthViewModel;
import app.remote.DoctorClassRequest;
import app.remote.DoctorDetailRequest;
import app.ui.base.BaseSwipeBackFragment;

/**
 * Doctor detail page: a header plus a paged list of cases, both requested with the int stored
 * under "ID" in the bundle from W().
 */
public final class DoctorCaseFragment extends BaseSwipeBackFragment<DoctorDetailBinding> {
    public CaseAdapter adapter;
    /**
     * One AuthViewModel carries both the detail request and every paged case request from this
     * fragment.
     */
    public final androidx.lifecycle.e0_2 viewModel = e0.p0_2.d(this, M4.r_2.a(AuthViewModel.class), new e0.o0_2(21, this), new FollowAction(this, 10), new e0.o0_2(22, this));
    /**
     * Page numbers start at 1. loadData reads this field when it is called, so it must be set
     * first.
     */
    public int pageNo = 1;
    public static final int NO_VALUE = 0;

    @Override
    public final F0.a_2 createBinding(ViewGroup viewGroup) {
        // Each required view is looked up in turn. i always holds the ID being checked, so a
        // failure reports the first view that is missing.
        View inflate = q().inflate(2131558528, viewGroup, false);
        int i = 2131361846;
        // Some views (this ConstraintLayout, the AppBarLayout, CoordinatorLayout and TabLayout)
        // are only checked for presence and are not passed into the binding.
        if (((ConstraintLayout) com.bumptech.glide.c_2.u(2131361846, inflate)) != null) {
            i = 2131361892;
            if (((AppBarLayout) com.bumptech.glide.c_2.u(2131361892, inflate)) != null) {
                i = 2131362195;
                ImageView imageView = (ImageView) com.bumptech.glide.c_2.u(2131362195, inflate);
                if (imageView != null) {
                    i = 2131362196;
                    ImageView imageView2 = (ImageView) com.bumptech.glide.c_2.u(2131362196, inflate);
                    if (imageView2 != null) {
                        i = 2131362257;
                        if (((CoordinatorLayout) com.bumptech.glide.c_2.u(2131362257, inflate)) != null) {
                            i = 2131362266;
                            LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.c_2.u(2131362266, inflate);
                            if (linearLayout != null) {
                                i = 2131362569;
                                RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.c_2.u(2131362569, inflate);
                                if (recyclerView != null) {
                                    i = 2131362573;
                                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) com.bumptech.glide.c_2.u(2131362573, inflate);
                                    if (smartRefreshLayout != null) {
                                        i = 2131362678;
                                        if (((TabLayout) com.bumptech.glide.c_2.u(2131362678, inflate)) != null) {
                                            i = 2131362739;
                                            TextView textView = (TextView) com.bumptech.glide.c_2.u(2131362739, inflate);
                                            if (textView != null) {
                                                i = 2131362829;
                                                ExpandableTextView expandableTextView = (ExpandableTextView) com.bumptech.glide.c_2.u(2131362829, inflate);
                                                if (expandableTextView != null) {
                                                    i = 2131362844;
                                                    TextView textView2 = (TextView) com.bumptech.glide.c_2.u(2131362844, inflate);
                                                    if (textView2 != null) {
                                                        // The layout root must itself be a ConstraintLayout,
                                                        // or this cast fails.
                                                        return new DoctorDetailBinding((ConstraintLayout) inflate, imageView, imageView2, linearLayout, recyclerView, smartRefreshLayout, textView, expandableTextView, textView2);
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
        // Reached only when a lookup returned null; i still holds that view's ID.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        // Starts BannerDataCoroutine before any view is wired.
        e2.a_2.P(V4.w_2.t(this), null, new BannerDataCoroutine(this, null), 3);
        F0.a_2 viewBinding = this.binding;
        O1.L_2.d(viewBinding);
        DoctorDetailBinding doctorDetailBinding = (DoctorDetailBinding) viewBinding;
        androidx.mediarouter.app.c_2 clickListener = new androidx.mediarouter.app.c_2(12, this);
        doctorDetailBinding.shareButton.setOnClickListener(clickListener);
        F0.a_2 viewBinding2 = this.binding;
        O1.L_2.d(viewBinding2);
        DoctorDetailBinding doctorDetailBinding2 = (DoctorDetailBinding) viewBinding2;
        // The same ParentRefreshListener type serves load-more, set through the i0 field, and
        // pull-to-refresh, set through z.
        ParentRefreshListener loadMoreListener = new ParentRefreshListener(this);
        doctorDetailBinding2.refreshLayout.i0 = loadMoreListener;
        F0.a_2 viewBinding3 = this.binding;
        O1.L_2.d(viewBinding3);
        DoctorDetailBinding doctorDetailBinding3 = (DoctorDetailBinding) viewBinding3;
        ParentRefreshListener refreshListener = new ParentRefreshListener(this);
        doctorDetailBinding3.refreshLayout.z(refreshListener);
        X();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        // 1 is the vertical orientation.
        linearLayoutManager.setOrientation(1);
        F0.a_2 viewBinding4 = this.binding;
        O1.L_2.d(viewBinding4);
        ((DoctorDetailBinding) viewBinding4).recyclerView.setLayoutManager(linearLayoutManager);
        DataHolder dataHolder = new DataHolder(this);
        // The adapter is attached before any request is dispatched.
        this.adapter = new CaseAdapter(dataHolder);
        F0.a_2 viewBinding5 = this.binding;
        O1.L_2.d(viewBinding5);
        DoctorDetailBinding doctorDetailBinding4 = (DoctorDetailBinding) viewBinding5;
        CaseAdapter caseAdapter = this.adapter;
        if (caseAdapter != null) {
            doctorDetailBinding4.recyclerView.setAdapter(caseAdapter);
            ((AuthViewModel) this.viewModel.getValue()).dispatch(new DoctorDetailRequest(W().getInt("ID")));
            return;
        }
        O1.L_2.q("adapter");
        throw null;
    }

    /**
     * Requests the current pageNo of cases for the same "ID". Callers move pageNo before calling.
     */
    public final void loadData() {
        ((AuthViewModel) this.viewModel.getValue()).dispatch(new DoctorClassRequest(W().getInt("ID"), this.pageNo));
    }
}
