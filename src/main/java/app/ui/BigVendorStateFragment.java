/*
 * Patient search screen with a paged, pull-to-refresh result list. createBinding inflates the
 * layout and checks each required child view. onBindingInflated then starts a lifecycle-scoped
 * refresh coroutine, wires the close, cancel, refresh and load-more handlers, builds the list and
 * fires the first search. requestList sends a search to the shared AuthViewModel built from the
 * search box text and pageNumber, so a caller that wants another page sets pageNumber before
 * calling it.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.PatientListAdapter;
import app.remote.AuthViewModel;
import app.remote.RequestSearchPatientList;
import app.ui.base.BaseSwipeBackFragment;
import databinding.FragmentPatientSearchBinding;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BigVendorStateFragment extends BaseSwipeBackFragment<FragmentPatientSearchBinding> {
    public static final int $stable = 0;
    /**
     * Null until onBindingInflated assigns it; a new adapter replaces the old one on each
     * inflation.
     */
    public PatientListAdapter adapter;
    /**
     * Page number sent with each search; a fresh fragment starts at page 1.
     */
    public int pageNumber = 1;
    /**
     * Resolved lazily, so the AuthViewModel is only obtained on the first getValue, which
     * requestList performs.
     */
    public final Lazy<AuthViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelOwnerSupplier(15, this), new ViewModelStoreOwnerProvider(this, 7), new ViewModelOwnerSupplier(16, this));

    /**
     * Reads the search text at call time and pairs it with pageNumber; for example, text "li" with
     * pageNumber 2 asks for the second page of matches. The binding must exist, or checkNotNull
     * throws, so this only works between inflation and view destruction.
     */
    public final void requestList() {
        AuthViewModel authViewModel = (AuthViewModel) this.viewModel.getValue();
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        authViewModel.dispatch(new RequestSearchPatientList(((FragmentPatientSearchBinding) viewBinding).etSearch.getText().toString(), this.pageNumber));
    }

    @Override
    public final ViewBinding createBinding(ViewGroup parent) {
        View rootView = getLayoutInflater().inflate(2131558568, parent, false);
        // missingId always holds the ID currently being looked up, so when a lookup returns null
        // the exception below names that first missing view.
        int missingId = 2131361846;
        // This ConstraintLayout and the one checked fifth are only tested for presence and are not
        // passed to the binding.
        if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131361846)) != null) {
            missingId = 2131362060;
            EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, 2131362060);
            if (etSearch != null) {
                missingId = 2131362196;
                ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, 2131362196);
                if (ivClose != null) {
                    missingId = 2131362266;
                    LinearLayout llEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362266);
                    if (llEmpty != null) {
                        missingId = 2131362307;
                        if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362307)) != null) {
                            missingId = 2131362569;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131362569);
                            if (recyclerView != null) {
                                missingId = 2131362573;
                                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, 2131362573);
                                if (refreshLayout != null) {
                                    missingId = 2131362892;
                                    TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, 2131362892);
                                    if (tvCancel != null) {
                                        // Reached only when all eight lookups succeed; the
                                        // inflated root itself becomes the binding's root layout.
                                        return new FragmentPatientSearchBinding((ConstraintLayout) rootView, etSearch, ivClose, llEmpty, recyclerView, refreshLayout, tvCancel);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the numeric ID into its resource name so the error message identifies the view.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindingInflated() {
        // Launched in the fragment's lifecycle scope, so the refresh coroutine is cancelled when
        // that lifecycle ends.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RefreshCoroutine3Kt.refresh(this, continuation));
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        FragmentPatientSearchBinding searchBinding = (FragmentPatientSearchBinding) viewBinding;
        // Close and cancel use one listener class; the second argument selects which action runs.
        searchBinding.ivClose.setOnClickListener(new OptionClickListener(this, 0));
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        FragmentPatientSearchBinding searchBinding2 = (FragmentPatientSearchBinding) viewBinding2;
        searchBinding2.tvCancel.setOnClickListener(new OptionClickListener(this, 1));
        ViewBinding viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        FragmentPatientSearchBinding searchBinding3 = (FragmentPatientSearchBinding) viewBinding3;
        // Two separate RetryRefreshListener instances are used, one for refresh and one for
        // load-more. Both point back to this fragment.
        searchBinding3.refreshLayout.setOnRefreshListener(new RetryRefreshListener(this));
        ViewBinding viewBinding4 = this.binding;
        Intrinsics.checkNotNull(viewBinding4);
        FragmentPatientSearchBinding searchBinding4 = (FragmentPatientSearchBinding) viewBinding4;
        searchBinding4.refreshLayout.setOnLoadMoreListener(new RetryRefreshListener(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        // 1 is LinearLayoutManager.VERTICAL, giving a top-to-bottom list.
        linearLayoutManager.setOrientation(1);
        ViewBinding viewBinding5 = this.binding;
        Intrinsics.checkNotNull(viewBinding5);
        ((FragmentPatientSearchBinding) viewBinding5).recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is handed a callback bound to this fragment, so item events come back here.
        this.adapter = new PatientListAdapter(new CallbackAdapter(this, 0));
        ViewBinding viewBinding6 = this.binding;
        Intrinsics.checkNotNull(viewBinding6);
        FragmentPatientSearchBinding searchBinding5 = (FragmentPatientSearchBinding) viewBinding6;
        PatientListAdapter patientListAdapter = this.adapter;
        if (patientListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        searchBinding5.recyclerView.setAdapter(patientListAdapter);
        // The first search is sent only after the adapter and listeners are in place, with
        // pageNumber as it stands (1 on a fresh fragment).
        requestList();
    }
}
