package app.ui;

import androidx.recyclerview.widget.O_2;
import androidx.recyclerview.widget.b0_2;

import B4.n_2;
import O1.L_2;
import app.adapter.HomeAdapter;
import app.databinding.PrescriptionListBinding;
import app.remote.ApiResponse;
import app.remote.CheckVersionResult;
import app.remote.RefreshResponse;
import app.remote.RequestNewsCount;
import app.remote.ResponseHomeBanner;
import app.remote.ResponseHomeGovNotice;
import app.remote.ResponseHomeList;
import app.remote.ResponseNewsCount;
import com.ixnerix.yxt.bean.ResponseCheckVersion;
import app.executor.i_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies each ApiResponse it receives to PrescriptionListFragment's views. Types not matched
 * below are ignored, and the method always returns A4.j_2.a.
 */
public final class ViewStateCollector implements Y4.g_2 {
    public final PrescriptionListFragment fragment;

    public ViewStateCollector(PrescriptionListFragment prescriptionListFragment) {
        this.fragment = prescriptionListFragment;
    }

    @Override
    public final Object h(Object obj, E4.e_2 continuation) {
        ApiResponse apiResponse = (ApiResponse) obj;
        boolean isBanner = apiResponse instanceof ResponseHomeBanner;
        PrescriptionListFragment prescriptionListFragment = this.fragment;
        if (isBanner) {
            HomeAdapter homeAdapter = prescriptionListFragment.bannerAdapter;
            if (homeAdapter == null) {
                L_2.q("bannerAdapter");
                throw null;
            }
            // Only position 0 is rebound after the banners change, so the banners must be shown by
            // that item.
            List list = ((ResponseHomeBanner) apiResponse).banners;
            L_2.g(list, "items");
            homeAdapter.bannerItems = list;
            b0_2 adapter = prescriptionListFragment.bannerAdapter;
            if (adapter != null) {
                adapter.notifyItemChanged(0);
            } else {
                L_2.q("bannerAdapter");
                throw null;
            }
        } else if (apiResponse instanceof ResponseHomeGovNotice) {
            HomeAdapter homeAdapter2 = prescriptionListFragment.bannerAdapter;
            if (homeAdapter2 == null) {
                L_2.q("bannerAdapter");
                throw null;
            }
            // Notices replace messageItems and rebind position 0, the same item the banners use.
            List list2 = ((ResponseHomeGovNotice) apiResponse).notices;
            L_2.g(list2, "noticeItems");
            homeAdapter2.messageItems = list2;
            b0_2 adapter2 = prescriptionListFragment.bannerAdapter;
            if (adapter2 != null) {
                adapter2.notifyItemChanged(0);
            } else {
                L_2.q("bannerAdapter");
                throw null;
            }
        } else if (apiResponse instanceof ResponseHomeList) {
            int defaultInt = PrescriptionListFragment.DEFAULT_INT;
            PrescriptionListBinding prescriptionListBinding = (PrescriptionListBinding) prescriptionListFragment.binding;
            L_2.d(prescriptionListBinding);
            prescriptionListBinding.refreshLayout.q();
            PrescriptionListBinding prescriptionListBinding2 = (PrescriptionListBinding) prescriptionListFragment.binding;
            L_2.d(prescriptionListBinding2);
            prescriptionListBinding2.refreshLayout.n();
            List list3 = ((ResponseHomeList) apiResponse).list;
            // Page 1 replaces the list outright, so a refresh drops all earlier pages.
            if (prescriptionListFragment.pageNumber == 1) {
                O_2 listAdapter = prescriptionListFragment.listAdapter;
                if (listAdapter != null) {
                    listAdapter.b(list3);
                } else {
                    L_2.q("listAdapter");
                    throw null;
                }
            } else {
                // Later pages submit a new list built from this page and the adapter's current
                // list, rather than changing the current list in place.
                O_2 listAdapter2 = prescriptionListFragment.listAdapter;
                if (listAdapter2 == null) {
                    L_2.q("listAdapter");
                    throw null;
                }
                List list4 = listAdapter2.a.f;
                L_2.f(list4, "getCurrentList(...)");
                ArrayList merged = n_2.S0(list3, list4);
                O_2 listAdapter3 = prescriptionListFragment.listAdapter;
                if (listAdapter3 == null) {
                    L_2.q("listAdapter");
                    throw null;
                }
                listAdapter3.b(merged);
            }
            // A short page means there is nothing more to load.
            if (list3.size() < 10) {
                // A full page of 10 skips this branch. A page of 9 items, or an empty page,
                // reaches it.
                PrescriptionListBinding prescriptionListBinding3 = (PrescriptionListBinding) prescriptionListFragment.binding;
                L_2.d(prescriptionListBinding3);
                prescriptionListBinding3.refreshLayout.p();
            }
        } else if (apiResponse instanceof ResponseNewsCount) {
            // The badge is hidden at 0 and shows "99+" above 99 (e.g. for 150). Otherwise it shows
            // the exact count, e.g. "7", and a negative count also lands there. Visibility 8 is
            // GONE and 0 is VISIBLE.
            int i = ((ResponseNewsCount) apiResponse).result;
            if (i == 0) {
                PrescriptionListBinding prescriptionListBinding4 = (PrescriptionListBinding) prescriptionListFragment.binding;
                L_2.d(prescriptionListBinding4);
                prescriptionListBinding4.badgeView.setVisibility(8);
            } else if (i > 99) {
                PrescriptionListBinding prescriptionListBinding5 = (PrescriptionListBinding) prescriptionListFragment.binding;
                L_2.d(prescriptionListBinding5);
                prescriptionListBinding5.badgeView.setVisibility(0);
                PrescriptionListBinding prescriptionListBinding6 = (PrescriptionListBinding) prescriptionListFragment.binding;
                L_2.d(prescriptionListBinding6);
                prescriptionListBinding6.badgeView.setText("99+");
            } else {
                PrescriptionListBinding prescriptionListBinding7 = (PrescriptionListBinding) prescriptionListFragment.binding;
                L_2.d(prescriptionListBinding7);
                prescriptionListBinding7.badgeView.setVisibility(0);
                PrescriptionListBinding prescriptionListBinding8 = (PrescriptionListBinding) prescriptionListFragment.binding;
                L_2.d(prescriptionListBinding8);
                prescriptionListBinding8.badgeView.setText(String.valueOf(((ResponseNewsCount) apiResponse).result));
            }
        } else if (apiResponse instanceof RefreshResponse) {
            // Only result code 1 triggers a fresh news-count request. Other codes leave the badge
            // unchanged.
            if (((RefreshResponse) apiResponse).result.getCode() == 1) {
                int defaultInt = PrescriptionListFragment.DEFAULT_INT;
                prescriptionListFragment.getViewModel().dispatch(new RequestNewsCount());
            }
        } else if (apiResponse instanceof CheckVersionResult) {
            CheckVersionResult checkVersionResult = (CheckVersionResult) apiResponse;
            // The dialog appears only when both is_force_update and has_update equal 1. A null in
            // either counts as no.
            Integer isForceUpdate = checkVersionResult.data.getIs_force_update();
            if (isForceUpdate != null && isForceUpdate.intValue() == 1) {
                ResponseCheckVersion.DataDTO data = checkVersionResult.data;
                Integer hasUpdate = data.getHas_update();
                if (hasUpdate != null && hasUpdate.intValue() == 1) {
                    int defaultInt = PrescriptionListFragment.DEFAULT_INT;
                    i_2 builder = new i_2(prescriptionListFragment.V());
                    builder.a.f = data.getRelease_notes();
                    builder.setPositiveButton(2131952156, new androidx.media3.ui.q_2(data, prescriptionListFragment, 4))
                            .setNegativeButton(2131952155, new DialogActionListener(prescriptionListFragment, 2)).a();
                }
            }
        }
        return A4.j_2.a;
    }
}
