package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.PatientListAdapter;
import app.client.CoroutineBuildersKt;
import app.remote.AuthViewModel;
import app.remote.RequestSearchPatientList;
import app.ui.base.BaseSwipeBackFragment;
import coroutines.Scopes;
import databinding.FragmentPatientSearchBinding;
import internal.Intrinsics;
import reflect.Reflection;
import viewbinding.ViewBinding;
import viewmodel.ViewModelLazies;

/**
 * Search screen that pages through patients matching the text in etSearch. The binding is only
 * non-null between createBinding and view teardown, and every binding read below depends on that.
 */
public final class BigVendorStateFragment extends BaseSwipeBackFragment<FragmentPatientSearchBinding> {
    public static final int $stable = 0;
    public PatientListAdapter adapter;
    /**
     * Page number sent with each search request. It starts at 1 and is not changed anywhere in
     * this class.
     */
    public int pageNumber = 1;
    /**
     * Resolved lazily: the AuthViewModel is looked up on the first getValue call, not when the
     * fragment is constructed.
     */
    public final androidx.lifecycle.e0_2 viewModel$delegate = ViewModelLazies.create(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), new SharedViewModelProducer(15, this), new ViewModelStoreOwnerProvider(this, 7), new SharedViewModelProducer(16, this));

    /**
     * Sends the current search text and page. It must run while views exist, because checkNotNull
     * fails on a null binding.
     */
    public final void requestList() {
        AuthViewModel authViewModel = (AuthViewModel) this.viewModel$delegate.getValue();
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        authViewModel.dispatch(new RequestSearchPatientList(((FragmentPatientSearchBinding) viewBinding).etSearch.getText().toString(), this.pageNumber));
    }

    @Override
    public final ViewBinding createBinding(ViewGroup parent) {
        // Inflated with attach set to false, so the returned view is the layout root and is not
        // yet added to parent.
        View rootView = q().inflate(2131558568, parent, false);
        // missingId always holds the id being checked, so the exception names the first required
        // view that is absent. Later ids are never looked up.
        int missingId = 2131361846;
        // This view and the one at 2131362307 must be present, but they are not kept in the
        // binding.
        if (((ConstraintLayout) com.bumptech.glide.c_2.u(2131361846, rootView)) != null) {
            missingId = 2131362060;
            EditText etSearch = (EditText) com.bumptech.glide.c_2.u(2131362060, rootView);
            if (etSearch != null) {
                missingId = 2131362196;
                ImageView ivClose = (ImageView) com.bumptech.glide.c_2.u(2131362196, rootView);
                if (ivClose != null) {
                    missingId = 2131362266;
                    LinearLayout llEmpty = (LinearLayout) com.bumptech.glide.c_2.u(2131362266, rootView);
                    if (llEmpty != null) {
                        missingId = 2131362307;
                        if (((ConstraintLayout) com.bumptech.glide.c_2.u(2131362307, rootView)) != null) {
                            missingId = 2131362569;
                            RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.c_2.u(2131362569, rootView);
                            if (recyclerView != null) {
                                missingId = 2131362573;
                                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) com.bumptech.glide.c_2.u(2131362573, rootView);
                                if (refreshLayout != null) {
                                    missingId = 2131362892;
                                    TextView tvCancel = (TextView) com.bumptech.glide.c_2.u(2131362892, rootView);
                                    if (tvCancel != null) {
                                        // The layout root must itself be a ConstraintLayout, or
                                        // this cast throws ClassCastException.
                                        return new FragmentPatientSearchBinding((ConstraintLayout) rootView, etSearch, ivClose, llEmpty, recyclerView, refreshLayout, tvCancel);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if the id is unknown to these
        // resources.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews() {
        // Launched on this fragment's lifecycle scope, so the coroutine ends with that scope.
        CoroutineBuildersKt.launch(Scopes.lifecycleScope(this), null, new RefreshCoroutine3(this, null), 3);
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        FragmentPatientSearchBinding searchBinding = (FragmentPatientSearchBinding) viewBinding;
        searchBinding.ivClose.setOnClickListener(new OptionClickListener(this, 0));
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        FragmentPatientSearchBinding searchBinding2 = (FragmentPatientSearchBinding) viewBinding2;
        searchBinding2.tvCancel.setOnClickListener(new OptionClickListener(this, 1));
        ViewBinding viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        FragmentPatientSearchBinding searchBinding3 = (FragmentPatientSearchBinding) viewBinding3;
        // Two separate RetryRefreshListener instances are used, one stored in i0 and one handed to
        // z(). Both point back to this fragment.
        searchBinding3.refreshLayout.i0 = new RetryRefreshListener(this);
        ViewBinding viewBinding4 = this.binding;
        Intrinsics.checkNotNull(viewBinding4);
        FragmentPatientSearchBinding searchBinding4 = (FragmentPatientSearchBinding) viewBinding4;
        searchBinding4.refreshLayout.z(new RetryRefreshListener(this));
        X();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        // 1 is RecyclerView.VERTICAL.
        linearLayoutManager.setOrientation(1);
        ViewBinding viewBinding5 = this.binding;
        Intrinsics.checkNotNull(viewBinding5);
        ((FragmentPatientSearchBinding) viewBinding5).recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is assigned just above, so the uninitialized check below cannot trip on this
        // path.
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
        // The first page is requested only after the layout manager and adapter are attached to
        // recyclerView.
        requestList();
    }
}
