package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.c_2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixnerix.yxt.R;

import app.adapter.StudyHistoryAdapter;
import app.client.CoroutineBuildersKt;
import app.databinding.FragmentListNewBinding;
import app.lifecycle.LifecycleScopes;
import app.remote.AuthViewModel;
import app.remote.RequestStudyComplete;
import app.ui.base.BaseSwipeBackFragment;
import app.viewmodel.ViewModelLazies;
import app.viewmodel.ViewModelOwnerProducer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Study-history list with pull-to-refresh and no header.
 */
public final class ListFragment4 extends BaseSwipeBackFragment<FragmentListNewBinding> {

    public static final int CLASS_INIT = 0;
    public StudyHistoryAdapter adapter;
    public final ViewModelLazy viewModel = ViewModelLazies.lazyViewModel(this,
            Reflection.getOrCreateKotlinClass(AuthViewModel.class),
            new ViewModelOwnerProducer(17, this),
            new FollowAction(this, 8), new ViewModelOwnerProducer(18, this));
    /**
     * Sent as a decimal string: page 2 becomes "2".
     */
    public int page = 1;

    @Override
    public final boolean hasHeader() { return false; }

    @Override
    public final ViewBinding createBinding(ViewGroup parent) {
        View root = q().inflate(R.layout.fragment_list_new, parent, false);
        // id is set before each lookup so the exception names the first missing view. Only these
        // three views are required.
        int id = R.id.linear_content;
        LinearLayout content = (LinearLayout) c_2.u(R.id.linear_content, root);
        if (content != null) {
            id = R.id.recycler_container;
            RecyclerView recycler = (RecyclerView) c_2.u(R.id.recycler_container, root);
            if (recycler != null) {
                id = R.id.smartRefresh_layout;
                SmartRefreshLayout refresh = (SmartRefreshLayout) c_2.u(R.id.smartRefresh_layout, root);
                if (refresh != null) {
                    return new FragmentListNewBinding((ConstraintLayout) root, content, recycler, refresh);
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    public ListFragment4() {}

    @Override
    public final void setupViews() {
        FragmentListNewBinding b;
        // Launched in the lifecycle scope before the views are wired, so it runs alongside the
        // first request.
        CoroutineBuildersKt.launch(LifecycleScopes.scopeOf(this),
                null, new ReloadCoroutine2(this, null), 3
        );
        b = (FragmentListNewBinding) binding;
        Intrinsics.checkNotNull(b);
        // Two FeedRefreshListener instances are installed, one through field i0 and one through z.
        b.smartRefreshLayout.i0 = new FeedRefreshListener(this);
        b = (FragmentListNewBinding) binding;
        Intrinsics.checkNotNull(b);
        b.smartRefreshLayout.z(new FeedRefreshListener(this));
        X();
        LinearLayoutManager linear = new LinearLayoutManager(1);
        // Orientation 1 is vertical.
        linear.setOrientation(1);
        b = (FragmentListNewBinding)binding;
        Intrinsics.checkNotNull(b);
        b.recyclerContainer.setLayoutManager((RecyclerView.LayoutManager)linear);

        StudyHistoryClickListener clickListener = new StudyHistoryClickListener(this);
        adapter = new StudyHistoryAdapter(clickListener);
        b = (FragmentListNewBinding) binding;
        Intrinsics.checkNotNull(b);
        b.recyclerContainer.setAdapter((RecyclerView.Adapter)adapter);
        // The adapter is attached before the first page is requested.
        requestPage();
    }

    public final void requestPage() {
        ((AuthViewModel) viewModel.getValue()).dispatch(new RequestStudyComplete(String.valueOf(page)));
    }
}
