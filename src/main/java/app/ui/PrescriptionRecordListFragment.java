/*
 * A swipe-back page that lists prescription records in a RecyclerView inside a refresh layout.
 * createBinding inflates the layout and requires five views. onBindingInflated starts a coroutine
 * running repeatVipListWhileStarted, wires the back button and the refresh and load-more
 * listeners, then sets a vertical layout and an adapter whose item taps go to
 * PrescriptionItemClickListener. It ends by asking AuthViewModel for the current page with
 * WritePrescriptionRecordRequest. The adapter field must be set before any item tap, because the
 * click listener reads the adapter's current list.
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

import app.adapter.PrescriptionRecordAdapter;
import app.databinding.PrescriptionRecordListBinding;
import app.remote.AuthViewModel;
import app.remote.BaseViewModel;
import app.remote.WritePrescriptionRecordRequest;
import app.ui.base.BaseSwipeBackFragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PrescriptionRecordListFragment extends BaseSwipeBackFragment<PrescriptionRecordListBinding> {
    /**
     * Null until onBindingInflated assigns it; PrescriptionItemClickListener throws if a tap
     * arrives before then.
     */
    public PrescriptionRecordAdapter adapter;
    /**
     * Starts at 1 in the constructor and is not reset when the view is inflated again.
     */
    public int page;
    public final Lazy<AuthViewModel> viewModel;
    public static final int PAGE_START = 0;

    public PrescriptionRecordListFragment() {
        // Created with the fragment, but the view model is resolved only on the first getValue()
        // in onBindingInflated.
        Lazy<AuthViewModel> lazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelOwnerFunction(3, this), new ViewModelStoreOwnerProvider(this, 16), new ViewModelOwnerFunction(4, this));
        this.page = 1;
        this.viewModel = lazy;
    }

    @Override
    public final ViewBinding createBinding(ViewGroup viewGroup) {
        View inflate = getLayoutInflater().inflate(2131558584, viewGroup, false);
        // i holds the id of the view checked last, so the exception names the missing one; the
        // first ConstraintLayout is only checked for presence and is not passed to the binding.
        int i = 2131361846;
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131361846)) != null) {
            i = 2131362196;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362196);
            if (imageView != null) {
                i = 2131362266;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362266);
                if (linearLayout != null) {
                    i = 2131362569;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362569);
                    if (recyclerView != null) {
                        i = 2131362573;
                        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(inflate, 2131362573);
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
    public final void onBindingInflated() {
        // The coroutine is bound to the fragment's own lifecycle, not its view lifecycle, so it is
        // cancelled only when the fragment is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadVipListCoroutineKt.repeatVipListWhileStarted(this, continuation));
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((PrescriptionRecordListBinding) viewBinding).backButton.setOnClickListener(new NoticeClickListener(0, this));
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        ((PrescriptionRecordListBinding) viewBinding2).refreshLayout.setOnRefreshListener(new ListRefreshListener(this));
        ViewBinding viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        ((PrescriptionRecordListBinding) viewBinding3).refreshLayout.setOnLoadMoreListener(new ListRefreshListener(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        // 1 is LinearLayoutManager.VERTICAL, so records are stacked top to bottom.
        linearLayoutManager.setOrientation(1);
        ViewBinding viewBinding4 = this.binding;
        Intrinsics.checkNotNull(viewBinding4);
        ((PrescriptionRecordListBinding) viewBinding4).recyclerView.setLayoutManager(linearLayoutManager);
        // The click listener holds this fragment and reads adapter by position, so the field must
        // be assigned before taps can reach it.
        this.adapter = new PrescriptionRecordAdapter(new PrescriptionItemClickListener(this));
        ViewBinding viewBinding5 = this.binding;
        Intrinsics.checkNotNull(viewBinding5);
        RecyclerView recyclerView = ((PrescriptionRecordListBinding) viewBinding5).recyclerView;
        PrescriptionRecordAdapter prescriptionRecordAdapter = this.adapter;
        // adapter was assigned just above, so this check passes and the throw below is only a
        // guard.
        if (prescriptionRecordAdapter != null) {
            recyclerView.setAdapter(prescriptionRecordAdapter);
            BaseViewModel value = (AuthViewModel) this.viewModel.getValue();
            // The first request asks for whatever page holds, which is 1 on the first inflation.
            value.dispatch(new WritePrescriptionRecordRequest(this.page));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
