package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DoctorAdapter;
import app.client.CoroutineBuildersKt;
import app.coroutines.LifecycleScopes;
import app.databinding.MessageListBinding;
import app.lifecycle.FragmentViewModels;
import app.ui.base.BaseSwipeBackFragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixnerix.yxt.R;

import app.remote.AuthViewModel;
import app.remote.DoctorListRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PagedListFragment2 extends BaseSwipeBackFragment<MessageListBinding> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Starts at 1. requestPage sends it as a decimal string, e.g. 2 becomes "2".
     */
    public int page = 1;
    public DoctorAdapter adapter;
    /**
     * Created lazily; the first viewModel.getValue() builds or fetches the AuthViewModel.
     */
    public final androidx.lifecycle.e0_2 viewModel = FragmentViewModels.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(AuthViewModel.class),
            new ViewModelProviderSource(13, this),
            new FollowAction(this, 21),
            new ViewModelProviderSource(14, this));

    @Override
    public final boolean canSwipeBack() {
        return false;
    }

    @NonNull
    @Override
    public final MessageListBinding onCreateViewHolder(@NonNull ViewGroup viewGroup) {
        LayoutInflater inflater = getLayoutInflater();
        View inflate = inflater.inflate(R.layout.fragment_unbind_list, viewGroup, false);
        // i tracks the view being looked up, so the exception names the first one that came back
        // null.
        int i = R.id.msgLayout;
        LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.c_2.u(R.id.msgLayout, inflate);
        if (linearLayout != null) {
            i = R.id.rvContent;
            RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.c_2.u(R.id.rvContent, inflate);
            if (recyclerView != null) {
                i = R.id.smartRefreshLayout;
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) com.bumptech.glide.c_2.u(R.id.smartRefreshLayout, inflate);
                if (smartRefreshLayout != null) {
                    return new MessageListBinding((ConstraintLayout) inflate, linearLayout, recyclerView, smartRefreshLayout);
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated() {
        // The coroutine is launched before requestPage() dispatches the first request at the end
        // of this method.
        CoroutineBuildersKt.launch(LifecycleScopes.lifecycleScope(this), null, new DoctorListCoroutine(this, null), 3);
        MessageListBinding listBinding = binding;
        Intrinsics.checkNotNull(listBinding);
        ((MessageListBinding) listBinding).smartRefreshLayout.i0 = new ListRefreshListener2(this);
        listBinding = binding;
        Intrinsics.checkNotNull(listBinding);
        ((MessageListBinding) listBinding).smartRefreshLayout.z(new ListRefreshListener2(this));

        requireContext();
        LinearLayoutManager manager = new LinearLayoutManager(1);
        // Orientation 1 is LinearLayoutManager.VERTICAL.
        manager.setOrientation(1);
        listBinding = binding;
        Intrinsics.checkNotNull(listBinding);
        ((MessageListBinding) listBinding).rvContent.setLayoutManager(manager);
        // The adapter gets a FragmentHolder2 wrapping this fragment.
        DoctorAdapter adapterInstance = new DoctorAdapter(new FragmentHolder2(this));
        adapter = adapterInstance;
        listBinding = binding;
        Intrinsics.checkNotNull(listBinding);
        MessageListBinding contentBinding = (MessageListBinding) listBinding;
        DoctorAdapter currentAdapter = adapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        contentBinding.rvContent.setAdapter(currentAdapter);

        // The first page is requested only after the adapter is attached.
        requestPage();
    }

    /**
     * Sends whatever page holds at the moment of the call.
     */
    public final void requestPage() {
        ((AuthViewModel) viewModel.getValue()).dispatch(new DoctorListRequest(String.valueOf(page)));
    }
}
