package app.ui;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import O1.L_2;

/**
 * One instance serves both the load-more and the refresh callbacks of DoctorCaseFragment's list.
 */
public final class ParentRefreshListener implements H3.e_2, H3.d_2 {
    public final DoctorCaseFragment fragment;

    public ParentRefreshListener(DoctorCaseFragment doctorCaseFragment) {
        this.fragment = doctorCaseFragment;
    }

    // Loads the next page.
    @Override
    public final void a(E3.d_2 refreshLayout) {
        int defaultInt = DoctorCaseFragment.DEFAULT_INT;
        DoctorCaseFragment doctorCaseFragment = this.fragment;
        L_2.g(doctorCaseFragment, "this$0");
        L_2.g(refreshLayout, "it");
        // The page is advanced before loadPage() so that it requests the new number, e.g. 2
        // becomes 3.
        doctorCaseFragment.page++;
        doctorCaseFragment.loadPage();
    }

    // Reloads from the first page.
    @Override
    public final void b(SmartRefreshLayout smartRefreshLayout) {
        int defaultInt = DoctorCaseFragment.DEFAULT_INT;
        DoctorCaseFragment doctorCaseFragment = this.fragment;
        L_2.g(doctorCaseFragment, "this$0");
        L_2.g(smartRefreshLayout, "it");
        // Pages count from 1, so a refresh starts over at 1.
        doctorCaseFragment.page = 1;
        doctorCaseFragment.loadPage();
    }
}
