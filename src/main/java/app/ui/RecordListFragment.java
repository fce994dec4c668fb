package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.StudyHistoryAdapter;
import app.databinding.ListPageBinding;
import app.remote.AuthViewModel;
import app.remote.RequestStudyHistory;
import app.ui.base.BaseSwipeBackFragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RecordListFragment extends BaseSwipeBackFragment<ListPageBinding> {

    public final androidx.lifecycle.e0_2 viewModel;

    public RecordListFragment() {
        // pageIndex starts at 1. requestData sends it as text, so the first request carries "1".
        pageIndex = 1;
        viewModel = e0.p0_2.d(this, M4.r_2.a(AuthViewModel.class), new ViewModelProviderSource(7, this), new ViewModelFactorySource(this, 18), new ViewModelProviderSource(8, this));
    }

    public int pageIndex;

    @Override
    public final F0.a_2 createBinding(ViewGroup container) {
        View view = q().inflate(2131558536, container, false);

        // id holds the ID being looked up, so the exception names the first missing view.
        int id = 2131362266;

        LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.c_2.u(2131362266, view);
        if (linearLayout != null) {
            id = 2131362569;

            RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.c_2.u(2131362569, view);
            if (recyclerView != null) {
                id = 2131362573;

                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) com.bumptech.glide.c_2.u(2131362573, view);
                if (smartRefreshLayout != null) {
                    // The inflated root is cast to ConstraintLayout, so the layout root must be
                    // one.
                    return new ListPageBinding((ConstraintLayout) view, linearLayout, recyclerView, smartRefreshLayout);
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onBindingInflated() {
        // The observer coroutine is launched before requestData runs at the end of this method.
        e2.a_2.P(V4.w_2.t(this), null, new ObserveSubmitCoroutine(this, null), 3);

        F0.a_2 viewBinding = binding;
        O1.L_2.d(viewBinding);
        ((ListPageBinding) viewBinding).refreshLayout.i0 = new CaseRefreshListener2(this);
        viewBinding = binding;
        O1.L_2.d(viewBinding);
        ((ListPageBinding) viewBinding).refreshLayout.z(new CaseRefreshListener2(this));
        X();

        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        // 1 is LinearLayoutManager.VERTICAL.
        layoutManager.setOrientation(1);
        viewBinding = binding;
        O1.L_2.d(viewBinding);
        ((ListPageBinding) viewBinding).recyclerView.setLayoutManager(layoutManager);

        adapter = new StudyHistoryAdapter(new StudyHistoryItemClickListener(this));
        viewBinding = binding;
        O1.L_2.d(viewBinding);
        ((ListPageBinding) viewBinding).recyclerView.setAdapter(adapter);
        requestData();
    }

    @Override
    public final boolean isSwipeEnabled() {
        return false;
    }

    /**
     * RequestStudyHistory takes the page as a String. pageIndex 3 is sent as "3".
     */
    public final void requestData() {
        ((AuthViewModel) viewModel.getValue()).dispatch(new RequestStudyHistory(String.valueOf(pageIndex)));
    }

    /**
     * Always 0; it is set in the static block.
     */
    public static final int NO_VALUE;

    public StudyHistoryAdapter adapter;

    static {
        NO_VALUE = 0;
    }
}
