/*
 * Shows a paged list of study-history items with pull-to-refresh and load-more. When the binding
 * is ready, it launches the reload coroutine in the lifecycle scope and installs the refresh and
 * load-more listeners. It then sets up a vertical RecyclerView with a StudyHistoryAdapter and
 * requests the current page through the shared AuthViewModel. page is public state, read by
 * requestPage and reachable by the listeners and the coroutine, which all hold this fragment.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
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

import app.adapter.StudyHistoryAdapter;
import app.databinding.FragmentListNewBinding;
import app.remote.AuthViewModel;
import app.remote.RequestStudyComplete;
import app.ui.base.BaseSwipeBackFragment;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ListFragment4 extends BaseSwipeBackFragment<FragmentListNewBinding> {

    public static final int CLASS_INIT = 0;
    /**
     * Created in onBindingInflated, so it is null before then.
     */
    public StudyHistoryAdapter adapter;
    /**
     * Created lazily on the first getValue call; the supplier and provider objects decide which
     * owner scopes the AuthViewModel.
     */
    public final Lazy<AuthViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(AuthViewModel.class),
            new ViewModelOwnerSupplier(17, this),
            new ViewModelStoreOwnerProvider(this, 8), new ViewModelOwnerSupplier(18, this));
    /**
     * Pages start at 1; requestPage sends the value as a string, so page 2 goes out as "2".
     */
    public int page = 1;

    @Override
    public final boolean isSwipeEnabled() { return false; }

    @Override
    public final ViewBinding createBinding(ViewGroup parent) {
        View root = getLayoutInflater().inflate(R.layout.fragment_list_new, parent, false);
        // id follows the lookup in progress, so a failure names the missing view.
        int id = R.id.linear_content;
        LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(root, R.id.linear_content);
        if (content != null) {
            id = R.id.recycler_container;
            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recycler_container);
            if (recycler != null) {
                id = R.id.smartRefresh_layout;
                SmartRefreshLayout refresh = (SmartRefreshLayout) ViewBindings.findChildViewById(root, R.id.smartRefresh_layout);
                if (refresh != null) {
                    // The root must be a ConstraintLayout for this cast to succeed.
                    return new FragmentListNewBinding((ConstraintLayout) root, content, recycler, refresh);
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    public ListFragment4() {}

    @Override
    public final void onBindingInflated() {
        FragmentListNewBinding b;
        // Launched in the lifecycle scope, so the coroutine is cancelled when the fragment's
        // lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ReloadCoroutine2Kt.reload(this, continuation)
        );
        b = (FragmentListNewBinding) binding;
        Intrinsics.checkNotNull(b);
        // Two FeedRefreshListener instances are installed, one for refresh and one for load-more.
        b.smartRefreshLayout.setOnRefreshListener(new FeedRefreshListener(this));
        b = (FragmentListNewBinding) binding;
        Intrinsics.checkNotNull(b);
        b.smartRefreshLayout.setOnLoadMoreListener(new FeedRefreshListener(this));
        LinearLayoutManager linear = new LinearLayoutManager(requireContext());
        // 1 is LinearLayoutManager.VERTICAL.
        linear.setOrientation(1);
        b = (FragmentListNewBinding)binding;
        Intrinsics.checkNotNull(b);
        b.recyclerContainer.setLayoutManager((RecyclerView.LayoutManager)linear);

        StudyHistoryClickListener clickListener = new StudyHistoryClickListener(this);
        // The adapter is kept in the field, so it stays reachable after this method returns.
        adapter = new StudyHistoryAdapter(clickListener);
        b = (FragmentListNewBinding) binding;
        Intrinsics.checkNotNull(b);
        b.recyclerContainer.setAdapter((RecyclerView.Adapter)adapter);
        // The first page is requested only after the adapter is attached.
        requestPage();
    }

    public final void requestPage() {
        ((AuthViewModel) viewModel.getValue()).dispatch(new RequestStudyComplete(String.valueOf(page)));
    }
}
