/*
 * Builds and wires a doctor page. createBinding looks up every required child view and fails with
 * the missing view's resource name. onBindingInflated then starts a banner coroutine and hooks
 * pop(), the refresh listeners and a CaseAdapter-backed vertical list, and finally sends the
 * header request through the shared AuthViewModel. loadData sends the paged case request,
 * combining the same "ID" argument with pageNo, so both requests go through one view model.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Doctor detail page: a header plus a paged list of cases, both requested with the int stored
 * under "ID" in the arguments bundle.
 */
public final class DoctorCaseFragment extends BaseSwipeBackFragment<DoctorDetailBinding> {
    /**
     * Set in onBindingInflated before it is attached to the RecyclerView. Until then it is null.
     */
    public CaseAdapter adapter;
    /**
     * Lazily created on the first getValue call, which is inside onBindingInflated or loadData,
     * never at construction.
     */
    public final Lazy<AuthViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelProviderSource(21, this), new ViewModelStoreOwnerProvider(this, 10), new ViewModelProviderSource(22, this));
    /**
     * Starts at 1. loadData sends whatever value it holds, and this class does not change it.
     */
    public int pageNo = 1;
    public static final int NO_VALUE = 0;

    @Override
    public final ViewBinding createBinding(ViewGroup viewGroup) {
        // Inflated with the parent for layout params but not attached; attaching is left to the
        // caller.
        View inflate = getLayoutInflater().inflate(2131558528, viewGroup, false);
        // i always holds the id of the view being checked. When a lookup returns null, the nested
        // ifs fall through with i still naming that view, and the exception below reports it. Some
        // views here are only checked for presence and are not kept in the binding.
        int i = 2131361846;
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131361846)) != null) {
            i = 2131361892;
            if (((AppBarLayout) ViewBindings.findChildViewById(inflate, 2131361892)) != null) {
                i = 2131362195;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362195);
                if (imageView != null) {
                    i = 2131362196;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362196);
                    if (imageView2 != null) {
                        i = 2131362257;
                        if (((CoordinatorLayout) ViewBindings.findChildViewById(inflate, 2131362257)) != null) {
                            i = 2131362266;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362266);
                            if (linearLayout != null) {
                                i = 2131362569;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362569);
                                if (recyclerView != null) {
                                    i = 2131362573;
                                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(inflate, 2131362573);
                                    if (smartRefreshLayout != null) {
                                        i = 2131362678;
                                        if (((TabLayout) ViewBindings.findChildViewById(inflate, 2131362678)) != null) {
                                            i = 2131362739;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362739);
                                            if (textView != null) {
                                                i = 2131362829;
                                                ExpandableTextView expandableTextView = (ExpandableTextView) ViewBindings.findChildViewById(inflate, 2131362829);
                                                if (expandableTextView != null) {
                                                    i = 2131362844;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362844);
                                                    if (textView2 != null) {
                                                        // The root is cast to ConstraintLayout, and only the
                                                        // views that passed their checks and were stored in
                                                        // locals go into the binding.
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
        // Converts the failing id into its resource name so the exception message is readable.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindingInflated() {
        // Runs on the fragment's lifecycle scope, so it is cancelled when that lifecycle is
        // destroyed. launch returns at once, and the rest of the setup does not wait for it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> BannerDataCoroutineKt.bannerDataCoroutine(this, continuation));
        ViewBinding viewBinding = this.binding;
        // The binding is expected to exist once onBindingInflated runs; checkNotNull fails fast
        // otherwise.
        Intrinsics.checkNotNull(viewBinding);
        DoctorDetailBinding doctorDetailBinding = (DoctorDetailBinding) viewBinding;
        // Tapping shareButton calls pop() from the base fragment rather than sharing anything
        // here.
        View.OnClickListener clickListener = v -> pop();
        doctorDetailBinding.shareButton.setOnClickListener(clickListener);
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        DoctorDetailBinding doctorDetailBinding2 = (DoctorDetailBinding) viewBinding2;
        // The same ParentRefreshListener type serves load-more and pull-to-refresh, one instance
        // each.
        ParentRefreshListener loadMoreListener = new ParentRefreshListener(this);
        doctorDetailBinding2.refreshLayout.setOnLoadMoreListener(loadMoreListener);
        ViewBinding viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        DoctorDetailBinding doctorDetailBinding3 = (DoctorDetailBinding) viewBinding3;
        ParentRefreshListener refreshListener = new ParentRefreshListener(this);
        doctorDetailBinding3.refreshLayout.setOnRefreshListener(refreshListener);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        // Orientation 1 is LinearLayoutManager.VERTICAL, so cases stack top to bottom.
        linearLayoutManager.setOrientation(1);
        ViewBinding viewBinding4 = this.binding;
        Intrinsics.checkNotNull(viewBinding4);
        ((DoctorDetailBinding) viewBinding4).recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets a DataHolder wrapping this fragment instead of the fragment itself.
        DataHolder dataHolder = new DataHolder(this);
        this.adapter = new CaseAdapter(dataHolder);
        ViewBinding viewBinding5 = this.binding;
        Intrinsics.checkNotNull(viewBinding5);
        DoctorDetailBinding doctorDetailBinding4 = (DoctorDetailBinding) viewBinding5;
        CaseAdapter caseAdapter = this.adapter;
        // adapter was assigned two statements earlier, so this branch is the normal path and the
        // throw below is reached only if that assignment did not happen.
        if (caseAdapter != null) {
            doctorDetailBinding4.recyclerView.setAdapter(caseAdapter);
            // The header request is sent only after the list is wired. requireArguments throws if
            // the fragment has no arguments, and getInt gives 0 when "ID" is absent.
            this.viewModel.getValue().dispatch(new DoctorDetailRequest(requireArguments().getInt("ID")));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * Requests one page of the case list for the doctor in "ID", using the current pageNo as the
     * page number.
     */
    public final void loadData() {
        this.viewModel.getValue().dispatch(new DoctorClassRequest(requireArguments().getInt("ID"), this.pageNo));
    }
}
