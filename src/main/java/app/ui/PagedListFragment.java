package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ShareAnalysisAdapter;
import app.databinding.ClassListBinding;
import app.remote.AuthViewModel;
import app.remote.RequestAnalysisShare;
import app.ui.base.BaseSwipeBackFragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * PagedListFragment shows a paginated list within a BaseSwipeBackFragment.
 */
public final class PagedListFragment extends BaseSwipeBackFragment<ClassListBinding> {

    public final androidx.lifecycle.e0_2 viewModel;

    public PagedListFragment() {
        // The source objects get kinds 9, 10 and 4. pageIndex starts at 1, so the first request is
        // for page 1.
        viewModel = e0.p0_2.d(this, M4.r_2.a(AuthViewModel.class), new e0.o0_2(9, this), new ViewModelFactorySource(this, 4), new e0.o0_2(10, this));
        pageIndex = 1;
    }

    public int pageIndex;

    @Override
    public final F0.a_2 createBinding(ViewGroup container) {
        View view = q().inflate(2131558514, container, false);

        // id holds the ID being looked up, so the exception reports the first missing view. For
        // example, a missing RecyclerView is reported as 2131362569.
        int id = 2131362266;

        LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.c_2.u(2131362266, view);
        if (linearLayout != null) {
            id = 2131362569;

            RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.c_2.u(2131362569, view);
            if (recyclerView != null) {
                id = 2131362573;

                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) com.bumptech.glide.c_2.u(2131362573, view);
                if (smartRefreshLayout != null) {
                    // The inflated root is cast to ConstraintLayout, so the layout's root must be
                    // one.
                    return new ClassListBinding((ConstraintLayout) view, linearLayout, recyclerView, smartRefreshLayout);
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onBindingInflated() {
        // The observer coroutine is launched before requestData runs at the end of this method.
        e2.a_2.P(V4.w_2.t(this), null, new ObserveDetailCoroutine(this, null), 3);

        F0.a_2 viewBinding = binding;
        O1.L_2.d(viewBinding);
        ((ClassListBinding) viewBinding).refreshLayout.i0 = new ExperienceRefreshListener(this);
        viewBinding = binding;
        O1.L_2.d(viewBinding);
        ((ClassListBinding) viewBinding).refreshLayout.z(new ExperienceRefreshListener(this));
        X();

        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        // 1 is LinearLayoutManager.VERTICAL.
        layoutManager.setOrientation(1);
        viewBinding = binding;
        O1.L_2.d(viewBinding);
        ((ClassListBinding) viewBinding).recyclerView.setLayoutManager(layoutManager);

        // AdapterCallback ties adapter callbacks back to this fragment. The adapter is attached
        // before requestData.
        adapter = new ShareAnalysisAdapter(new AdapterCallback(this));
        viewBinding = binding;
        O1.L_2.d(viewBinding);
        ((ClassListBinding) viewBinding).recyclerView.setAdapter(adapter);
        requestData();
    }

    /**
     * Requests the data for the current page.
     */
    public final void requestData() {
        ((AuthViewModel) viewModel.getValue()).dispatch(new RequestAnalysisShare(pageIndex));
    }

    /**
     * Always 0; it is set in the static block.
     */
    public static final int NO_VALUE;
    public ShareAnalysisAdapter adapter;

    static {
        NO_VALUE = 0;
    }
}
