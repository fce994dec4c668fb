package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CourseListAdapter;
import app.databinding.CourseListBinding;
import app.remote.AuthViewModel;
import app.remote.DoctorExperienceRequest;
import app.ui.base.BaseSwipeBackFragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * ListFragment displays a refreshable, paginated list.
 */
public final class ListFragment extends BaseSwipeBackFragment<CourseListBinding> {

    public final androidx.lifecycle.e0_2 viewModel;

    public ListFragment() {
        // pageIndex starts at 1, so the requestData call at the end of onBindingInflated asks for
        // page 1.
        viewModel = e0.p0_2.d(this, M4.r_2.a(AuthViewModel.class), new e0.o0_2(23, this), new ViewModelFactorySource(this, 11), new e0.o0_2(24, this));
        pageIndex = 1;
    }

    public int pageIndex;

    /**
     * Creates the view binding for the fragment.
     */
    @Override
    public final F0.a_2 createBinding(ViewGroup container) {
        View view = q().inflate(2131558529, container, false);

        // id holds the ID currently being looked up, so the exception names the first missing
        // view.
        int id = 2131362266;

        LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.c_2.u(2131362266, view);
        if (linearLayout != null) {
            id = 2131362569;

            RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.c_2.u(2131362569, view);
            if (recyclerView != null) {
                id = 2131362573;

                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) com.bumptech.glide.c_2.u(2131362573, view);
                if (smartRefreshLayout != null) {
                    // The inflated root is cast to ConstraintLayout, so the layout's root element
                    // must be one.
                    return new CourseListBinding((ConstraintLayout) view, linearLayout, recyclerView, smartRefreshLayout);
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onBindingInflated() {
        // The observer coroutine is launched before requestData runs at the end of this method.
        e2.a_2.P(V4.w_2.t(this), null, new ObserveFormCoroutine(this, null), 3);

        F0.a_2 viewBinding = binding;
        O1.L_2.d(viewBinding);
        ((CourseListBinding) viewBinding).refreshLayout.i0 = new CaseRefreshListener(this);
        viewBinding = binding;
        O1.L_2.d(viewBinding);
        ((CourseListBinding) viewBinding).refreshLayout.z(new CaseRefreshListener(this));
        X();

        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        // 1 is LinearLayoutManager.VERTICAL, so the list scrolls vertically.
        layoutManager.setOrientation(1);
        viewBinding = binding;
        O1.L_2.d(viewBinding);
        ((CourseListBinding) viewBinding).recyclerView.setLayoutManager(layoutManager);

        // The adapter is created and attached before the first requestData call below.
        adapter = new CourseListAdapter(new DelegatingHolder(this));
        viewBinding = binding;
        O1.L_2.d(viewBinding);
        ((CourseListBinding) viewBinding).recyclerView.setAdapter(adapter);
        requestData();
    }

    /**
     * Override to disable swipe back gesture by default.
     */
    @Override
    public final boolean isSwipeEnabled() {
        return false;
    }

    /**
     * Requests the data for the current page.
     */
    public final void requestData() {
        ((AuthViewModel) viewModel.getValue()).dispatch(new DoctorExperienceRequest(pageIndex));
    }

    /**
     * Always 0; it is assigned in the static block.
     */
    public static final int NO_VALUE;

    // Reference to the course list adapter.
    public CourseListAdapter adapter;

    static {
        NO_VALUE = 0;
    }
}
