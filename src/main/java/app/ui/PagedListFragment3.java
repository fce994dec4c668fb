/*
 * Shows a paged list of medication-guide items with refresh and load-more. onBindingInflated
 * launches the secondLoad coroutine in the lifecycle scope and installs a PageLoadListener for
 * each gesture. It wires the back icon and image_01 to ActionClickListener5 with indexes 0 and 1,
 * sets a vertical RecyclerView with a MedicationGuideAdapter, and requests the current page. page
 * is shared state that requestPage sends to the AuthViewModel as an int.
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

import app.adapter.MedicationGuideAdapter;
import app.databinding.FragmentPagedListBinding;
import app.remote.AuthViewModel;
import app.remote.RequestMedicationGuideList;
import app.ui.base.BaseSwipeBackFragment;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PagedListFragment3 extends BaseSwipeBackFragment<FragmentPagedListBinding> {

    public static final int CLASS_INIT = 0;
    /**
     * Assigned in onBindingInflated, so it is null until then.
     */
    public MedicationGuideAdapter adapter;
    /**
     * Starts at 1 and is passed to RequestMedicationGuideList unchanged, as an int.
     */
    public int page = 1;
    /**
     * Created on the first getValue call; the source and provider objects decide which owner
     * scopes the AuthViewModel.
     */
    public final Lazy<AuthViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(AuthViewModel.class),
            new ViewModelProviderSource(17, this),
            new ViewModelStoreOwnerProvider(this, 23), new ViewModelProviderSource(18, this));

    @Override
    public final ViewBinding createBinding(ViewGroup parent) {
        View root = getLayoutInflater().inflate(R.layout.fragment_paged_list, parent, false);
        // id is updated before each lookup, so the exception names the view that failed.
        int id = R.id.header_container;
        if (((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.header_container)) != null) {
            id = R.id.image_01;
            ImageView image1 = (ImageView) ViewBindings.findChildViewById(root, R.id.image_01);
            if (image1 != null) {
                id = R.id.icon_back;
                // This is the view later read as binding.iconBack.
                ImageView image2 = (ImageView) ViewBindings.findChildViewById(root, R.id.icon_back);
                if (image2 != null) {
                    id = R.id.linear_content;
                    LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(root, R.id.linear_content);
                    if (content != null) {
                        id = R.id.recycler_container;
                        RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recycler_container);
                        if (recycler != null) {
                            id = R.id.smartRefresh_layout;
                            SmartRefreshLayout refresh = (SmartRefreshLayout) ViewBindings.findChildViewById(root, R.id.smartRefresh_layout);
                            if (refresh != null) {
                                // Both image views, the content row, the recycler and the refresh
                                // layout are kept; header_container is only checked.
                                return new FragmentPagedListBinding((ConstraintLayout) root, image1, image2, content, recycler, refresh);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id left by the failed lookup into its full resource name.
        throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    public PagedListFragment3() {}

    @Override
    public final void onBindingInflated() {
        FragmentPagedListBinding b;
        // The coroutine is tied to the fragment's lifecycle and is cancelled when that lifecycle
        // is destroyed.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SecondLoadCoroutineKt.secondLoad(this, continuation)
        );
        b = (FragmentPagedListBinding)binding;
        Intrinsics.checkNotNull(b);
        // Two separate PageLoadListener instances are installed, one for refresh and one for
        // load-more; both point at this fragment.
        b.smartRefreshLayout.setOnRefreshListener(new PageLoadListener(this));
        b = (FragmentPagedListBinding)binding;
        Intrinsics.checkNotNull(b);
        b.smartRefreshLayout.setOnLoadMoreListener(new PageLoadListener(this));
        b = (FragmentPagedListBinding)binding;
        Intrinsics.checkNotNull(b);
        // Index 0 goes to the back icon and index 1 to image_01; both listeners hold this
        // fragment.
        b.iconBack.setOnClickListener(new ActionClickListener5(this, 0));
        b = (FragmentPagedListBinding)binding;
        Intrinsics.checkNotNull(b);
        b.image01.setOnClickListener(new ActionClickListener5(this, 1));
        LinearLayoutManager linear = new LinearLayoutManager(requireContext());
        // 1 is LinearLayoutManager.VERTICAL.
        linear.setOrientation(1);
        b = (FragmentPagedListBinding)binding;
        Intrinsics.checkNotNull(b);
        b.recyclerContainer.setLayoutManager((RecyclerView.LayoutManager)linear);

        // ItemHolder receives this fragment and is handed to the adapter.
        ItemHolder helper = new ItemHolder(this);
        adapter = new MedicationGuideAdapter(helper);

        b = (FragmentPagedListBinding)binding;
        Intrinsics.checkNotNull(b);
        b.recyclerContainer.setAdapter((RecyclerView.Adapter)this.adapter);
        // The first request goes out only after the adapter is attached to the recycler.
        requestPage();
    }

    public final void requestPage() {
        // Each call dispatches a new request for whatever value page holds at that moment.
        viewModel.getValue().dispatch(new RequestMedicationGuideList(page));
    }
}
