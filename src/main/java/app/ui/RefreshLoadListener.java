package app.ui;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Pull-to-refresh and load-more listener for the paged list of WritePrescriptionFragment.
 */
public final class RefreshLoadListener implements H3.e_2, H3.d_2 {
    public final WritePrescriptionFragment fragment;

    public RefreshLoadListener(WritePrescriptionFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void a(E3.d_2 refreshLayout) {
        int def1 = WritePrescriptionFragment.DEFAULT_MODE;
        WritePrescriptionFragment writePrescriptionFragment = this.fragment;
        O1.L_2.g(writePrescriptionFragment, "this$0");
        O1.L_2.g(refreshLayout, "it");
        // Load-more moves to the next page first, so page 1 becomes 2 before the load.
        writePrescriptionFragment.page++;
        writePrescriptionFragment.loadCurrentPage();
        
    }

    @Override
    public final void b(SmartRefreshLayout smartRefreshLayout) {
        int def = WritePrescriptionFragment.DEFAULT_MODE;
        WritePrescriptionFragment writePrescriptionFragment = this.fragment;
        O1.L_2.g(writePrescriptionFragment, "this$0");
        O1.L_2.g(smartRefreshLayout, "it");
        // Refresh starts over at page 1 before the reload.
        writePrescriptionFragment.page = 1;
        writePrescriptionFragment.loadCurrentPage();
    }

}
