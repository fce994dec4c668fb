package app.ui;

import android.view.ViewGroup;

import androidx.lifecycle.e0_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import M4.r_2;
import O1.L_2;
import V4.w_2;
import app.adapter.NoticeListAdapter2;
import app.databinding.ChapterListBinding;
import app.remote.AuthViewModel;
import app.remote.RequestNotification;
import app.ui.base.BaseSwipeBackFragment;
import e0.p0_2;

/**
 * Paged notification list with swipe-back turned off. Loading starts at page 1.
 */
public final class PagedListFragment4 extends BaseSwipeBackFragment<ChapterListBinding> {

    public static final int DEFAULT_INT = 0;

    public NoticeListAdapter2 adapter;

    /**
     * Pages count from 1, and the first RequestNotification sends this value.
     */
    public int page = 1;

    public final e0_2 viewModel = p0_2.d(this, r_2.a(AuthViewModel.class), new ViewModelProviderSource(19, this), new FollowAction(this, 24), new ViewModelProviderSource(20, this));

    @Override
    public final boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public final F0.a_2 onCreateView(ViewGroup viewGroup) {
        return ChapterListBinding.inflate(q(), viewGroup);
    }

    @Override
    public final void setupViews() {
        // The collecting lambda is set up before the first request is dispatched at the end of
        // this method.
        e2.a_2.P(w_2.t(this), null, new ListLoadSuspendLambda(this, null), 3);
        ChapterListBinding chapterListBinding = (ChapterListBinding) this.binding;
        L_2.d(chapterListBinding);
        chapterListBinding.refreshLayout.i0 = new PatientListRefreshListener(this);
        ChapterListBinding chapterListBinding2 = (ChapterListBinding) this.binding;
        L_2.d(chapterListBinding2);
        chapterListBinding2.refreshLayout.z(new PatientListRefreshListener(this));
        X();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        // Orientation 1 is LinearLayoutManager.VERTICAL.
        linearLayoutManager.setOrientation(1);
        ChapterListBinding chapterListBinding3 = (ChapterListBinding) this.binding;
        L_2.d(chapterListBinding3);
        chapterListBinding3.recyclerView.setLayoutManager(linearLayoutManager);
        this.adapter = new NoticeListAdapter2(new OwnerHolder(this));
        ChapterListBinding chapterListBinding4 = (ChapterListBinding) this.binding;
        L_2.d(chapterListBinding4);
        NoticeListAdapter2 noticeListAdapter2 = this.adapter;
        // The adapter was assigned just above, so the else branch is not reached. The request goes
        // out only once the adapter is attached.
        if (noticeListAdapter2 != null) {
            chapterListBinding4.recyclerView.setAdapter(noticeListAdapter2);
            ((AuthViewModel) this.viewModel.getValue()).dispatch(new RequestNotification(this.page));
        } else {
            L_2.q("adapter");
            throw null;
        }
    }
}
