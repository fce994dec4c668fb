package app.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.remote.AuthViewModel;
import app.remote.RequestGovNotification;
import app.adapter.NoticeAdapter2;
import app.ui.base.BaseFragment;
import app.databinding.ChapterListBinding;
import V4.w_2;
import M4.r_2;
import e0.p0_2;

/**
 * Paged notification list starting at page 1, with swipe turned off.
 */
public final class ConsultListFragment extends BaseFragment<ChapterListBinding> {
    public static final int DEFAULT_INDEX;
    public NoticeAdapter2 adapter;
    public int page = 1;
    public final androidx.lifecycle.e0_2 viewModel = p0_2.d(this, r_2.a(AuthViewModel.class), new ViewModelProviderSource(1, this), new FollowAction(this, 15), new ViewModelProviderSource(2, this));

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public final F0.a_2 createBinding(ViewGroup viewGroup) {
        return ChapterListBinding.inflate(q(), viewGroup);
    }

    @Override
    public final void onBindingInflated() {
        // Result collection is launched before the first request is sent at the end of this
        // method.
        e2.a_2.P(w_2.t(this), null, new FirstLoadCoroutine(this, null), 3);
        F0.a_2 baseViewBinding = this.binding;
        O1.L_2.d(baseViewBinding);
        ((ChapterListBinding) baseViewBinding).refresh.i0 = new LoadMoreRefreshListener(this);
        F0.a_2 baseViewBinding2 = this.binding;
        O1.L_2.d(baseViewBinding2);
        ((ChapterListBinding) baseViewBinding2).refresh.z(new LoadMoreRefreshListener(this));
        X();
        // Orientation 1 is vertical.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        linearLayoutManager.setOrientation(1);
        F0.a_2 baseViewBinding3 = this.binding;
        O1.L_2.d(baseViewBinding3);
        RecyclerView recyclerView = ((ChapterListBinding) baseViewBinding3).recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        ListAdapterHolder listAdapterHolder = new ListAdapterHolder(this);
        this.adapter = new NoticeAdapter2(listAdapterHolder);
        F0.a_2 baseViewBinding4 = this.binding;
        O1.L_2.d(baseViewBinding4);
        ((ChapterListBinding) baseViewBinding4).recyclerView.setAdapter(this.adapter);
        ((AuthViewModel) this.viewModel.getValue()).dispatch(new RequestGovNotification(this.page));
    }
}
