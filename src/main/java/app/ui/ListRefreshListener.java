package app.ui;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.remote.AuthViewModel;
import app.remote.WritePrescriptionRecordRequest;

/**
 * a() asks for page + 1. b() goes back to page 1. Both dispatch WritePrescriptionRecordRequest
 * with the updated page.
 */
public final class ListRefreshListener implements H3.e_2, H3.d_2 {
    public final PrescriptionRecordListFragment owner;

    public ListRefreshListener(PrescriptionRecordListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void a(E3.d_2 it) {
        int pageStart = PrescriptionRecordListFragment.PAGE_START;
        PrescriptionRecordListFragment owner = this.owner;
        O1.L_2.g(owner, "this$0");
        O1.L_2.g(it, "it");
        // page advances before the dispatch and is never rolled back here. The next call asks for
        // the page after this one, whatever this request's outcome.
        owner.page++;
        ((AuthViewModel) owner.viewModel.getValue()).dispatch(new WritePrescriptionRecordRequest(owner.page));
    }

    @Override
    public final void b(SmartRefreshLayout it) {
        int pageStart = PrescriptionRecordListFragment.PAGE_START;
        PrescriptionRecordListFragment owner = this.owner;
        O1.L_2.g(owner, "this$0");
        O1.L_2.g(it, "it");
        owner.page = 1;
        ((AuthViewModel) owner.viewModel.getValue()).dispatch(new WritePrescriptionRecordRequest(owner.page));
    }
}
