package app.ui;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * One instance serves both the load-more and refresh callbacks.
 */
public final class RecordRefreshListener implements H3.e_2, H3.d_2 {
    public final MemberProfileFragment fragment;

    public RecordRefreshListener(MemberProfileFragment memberProfileFragment) {
        this.fragment = memberProfileFragment;
    }

    // Loads the next page.
    @Override
    public final void a(E3.d_2 refreshLayout) {
        int i = MemberProfileFragment.defaultCode;
        MemberProfileFragment fragment = this.fragment;
        O1.L_2.g(fragment, "this$0");
        O1.L_2.g(refreshLayout, "it");
        // The increment happens before the request, so requestProfile sees the new page. For
        // example, 1 becomes 2.
        fragment.pageIndex++;
        fragment.requestProfile();
    }

    // Reloads from the first page.
    @Override
    public final void b(SmartRefreshLayout smartRefreshLayout) {
        int i = MemberProfileFragment.defaultCode;
        MemberProfileFragment fragment = this.fragment;
        O1.L_2.g(fragment, "this$0");
        O1.L_2.g(smartRefreshLayout, "it");
        // The first page is 1, not 0.
        fragment.pageIndex = 1;
        fragment.requestProfile();
    }
}
