/*
 * Turns responses from the view model into screen updates for PrescriptionListFragment. Banner and
 * notice responses fill the two lists of its bannerAdapter and rebind item 0. List responses stop
 * refresh and load-more, then replace or extend the listAdapter's items according to pageNumber. A
 * news count drives the badge, a refresh response with code 1 asks for a new news count, and a
 * forced-update response opens an update dialog. Branches that touch an adapter or the binding
 * throw if that field is not set yet.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.HomeAdapter;
import app.databinding.PrescriptionListBinding;
import app.remote.ApiResponse;
import app.remote.RefreshResponse;
import app.remote.RequestNewsCount;
import app.remote.ResponseForceUpdate;
import app.remote.ResponseHomeBanner;
import app.remote.ResponseHomeGovNotice;
import app.remote.ResponseHomeList;
import app.remote.ResponseNewsCount;
import com.ixnerix.yxt.bean.ResponseCheckVersion;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

/**
 * Applies each ApiResponse it receives to PrescriptionListFragment's views. Types not matched
 * below are ignored, and the method always returns Unit.
 */
public final class ViewStateCollector implements FlowCollector<ApiResponse> {
    public final PrescriptionListFragment fragment;

    public ViewStateCollector(PrescriptionListFragment prescriptionListFragment) {
        this.fragment = prescriptionListFragment;
    }

    @Override
    public final Object emit(ApiResponse obj, Continuation<? super Unit> continuation) {
        ApiResponse apiResponse = obj;
        boolean isBanner = apiResponse instanceof ResponseHomeBanner;
        PrescriptionListFragment prescriptionListFragment = this.fragment;
        if (isBanner) {
            // Replacing bannerItems and then notifying item 0 rebinds only the header item and
            // leaves the other positions untouched.
            HomeAdapter homeAdapter = prescriptionListFragment.bannerAdapter;
            if (homeAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bannerAdapter");
                throw null;
            }
            List list = ((ResponseHomeBanner) apiResponse).resultBanner;
            // Fails here if the banner list is null, before the adapter is changed.
            Intrinsics.checkNotNullParameter(list, "items");
            homeAdapter.bannerItems = list;
            RecyclerView.Adapter adapter = prescriptionListFragment.bannerAdapter;
            if (adapter != null) {
                adapter.notifyItemChanged(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bannerAdapter");
                throw null;
            }
        } else if (apiResponse instanceof ResponseHomeGovNotice) {
            HomeAdapter homeAdapter2 = prescriptionListFragment.bannerAdapter;
            if (homeAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bannerAdapter");
                throw null;
            }
            List list2 = ((ResponseHomeGovNotice) apiResponse).resultNotice;
            Intrinsics.checkNotNullParameter(list2, "noticeItems");
            homeAdapter2.messageItems = list2;
            RecyclerView.Adapter adapter2 = prescriptionListFragment.bannerAdapter;
            if (adapter2 != null) {
                adapter2.notifyItemChanged(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bannerAdapter");
                throw null;
            }
        } else if (apiResponse instanceof ResponseHomeList) {
            PrescriptionListBinding prescriptionListBinding = (PrescriptionListBinding) prescriptionListFragment.binding;
            Intrinsics.checkNotNull(prescriptionListBinding);
            // Both finish calls run for every list response, so whichever gesture started the
            // request, its indicator stops.
            prescriptionListBinding.refreshLayout.finishRefresh();
            PrescriptionListBinding prescriptionListBinding2 = (PrescriptionListBinding) prescriptionListFragment.binding;
            Intrinsics.checkNotNull(prescriptionListBinding2);
            prescriptionListBinding2.refreshLayout.finishLoadMore();
            List list3 = ((ResponseHomeList) apiResponse).resultList;
            // pageNumber 1 means a fresh load, so this page replaces the whole list; after a
            // pull-to-refresh the old rows are gone.
            if (prescriptionListFragment.pageNumber == 1) {
                ListAdapter listAdapter = prescriptionListFragment.listAdapter;
                if (listAdapter != null) {
                    listAdapter.submitList(list3);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
                    throw null;
                }
            } else {
                // Later pages submit a new list built from the adapter's current list followed by
                // this page, rather than changing the current list in place.
                ListAdapter listAdapter2 = prescriptionListFragment.listAdapter;
                if (listAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
                    throw null;
                }
                List list4 = listAdapter2.getCurrentList();
                Intrinsics.checkNotNullExpressionValue(list4, "getCurrentList(...)");
                // plus returns a new list, e.g. 20 current rows and a page of 10 give 30, and
                // ListAdapter then diffs the old list against the new one.
                List merged = CollectionsKt.plus(list4, list3);
                ListAdapter listAdapter3 = prescriptionListFragment.listAdapter;
                if (listAdapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
                    throw null;
                }
                listAdapter3.submitList(merged);
            }
            // A short page means there is nothing more to load.
            if (list3.size() < 10) {
                PrescriptionListBinding prescriptionListBinding3 = (PrescriptionListBinding) prescriptionListFragment.binding;
                Intrinsics.checkNotNull(prescriptionListBinding3);
                // With a threshold of 10, a page of 7 rows turns load-more off, while a page of
                // exactly 10 leaves it on even if nothing follows.
                prescriptionListBinding3.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else if (apiResponse instanceof ResponseNewsCount) {
            int i = ((ResponseNewsCount) apiResponse).result;
            // 0 hides the badge, 1 to 99 shows the number and anything above 99 shows 99+, e.g.
            // 150 reads 99+. A negative count falls to the last branch and is shown as it is.
            if (i == 0) {
                PrescriptionListBinding prescriptionListBinding4 = (PrescriptionListBinding) prescriptionListFragment.binding;
                Intrinsics.checkNotNull(prescriptionListBinding4);
                prescriptionListBinding4.badgeView.setVisibility(8);
            } else if (i > 99) {
                PrescriptionListBinding prescriptionListBinding5 = (PrescriptionListBinding) prescriptionListFragment.binding;
                Intrinsics.checkNotNull(prescriptionListBinding5);
                prescriptionListBinding5.badgeView.setVisibility(0);
                PrescriptionListBinding prescriptionListBinding6 = (PrescriptionListBinding) prescriptionListFragment.binding;
                Intrinsics.checkNotNull(prescriptionListBinding6);
                prescriptionListBinding6.badgeView.setText("99+");
            } else {
                PrescriptionListBinding prescriptionListBinding7 = (PrescriptionListBinding) prescriptionListFragment.binding;
                Intrinsics.checkNotNull(prescriptionListBinding7);
                prescriptionListBinding7.badgeView.setVisibility(0);
                PrescriptionListBinding prescriptionListBinding8 = (PrescriptionListBinding) prescriptionListFragment.binding;
                Intrinsics.checkNotNull(prescriptionListBinding8);
                prescriptionListBinding8.badgeView.setText(String.valueOf(((ResponseNewsCount) apiResponse).result));
            }
        } else if (apiResponse instanceof RefreshResponse) {
            // Only code 1 triggers a new news-count request; any other code is ignored.
            if (((RefreshResponse) apiResponse).result.getCode() == 1) {
                prescriptionListFragment.getViewModel().dispatch(new RequestNewsCount());
            }
        } else if (apiResponse instanceof ResponseForceUpdate) {
            ResponseForceUpdate checkVersionResult = (ResponseForceUpdate) apiResponse;
            Integer isForceUpdate = checkVersionResult.versionData.getIs_force_update();
            // The dialog opens only when both is_force_update and has_update equal 1; a null in
            // either field counts as not set.
            if (isForceUpdate != null && isForceUpdate.intValue() == 1) {
                ResponseCheckVersion.DataDTO data = checkVersionResult.versionData;
                Integer hasUpdate = data.getHas_update();
                if (hasUpdate != null && hasUpdate.intValue() == 1) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(prescriptionListFragment.requireActivity());
                    builder.setMessage(data.getRelease_notes());
                    // Confirm downloads the new version; cancel leaves the app, since the update
                    // is forced.
                    builder.setPositiveButton(2131952156, (dialog, which) -> {
                        // Each confirm tap builds a new ApkUpdateDialogFragment that receives the
                        // download URL under KEY_WEB_URL.
                        Bundle args = new Bundle();
                        args.putString("KEY_WEB_URL", data.getDownload_url());
                        ApkUpdateDialogFragment updateDialog = new ApkUpdateDialogFragment();
                        updateDialog.setArguments(args);
                        updateDialog.show(prescriptionListFragment.getChildFragmentManager(), "TAG_APK_UPDATE_DIALOG");
                    }).setNegativeButton(2131952155, (dialog, which) -> prescriptionListFragment.requireActivity().finish()).show();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
