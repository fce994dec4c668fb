/*
 * Applies API responses emitted by a flow to a DoctorCaseFragment's view binding. A
 * ResponseDoctorDetail2 fills the doctor header (name, position, description and a round 56dp head
 * image) and then calls the fragment's loadData. A ResponseDoctorClass2 carries one page of cases:
 * it closes the refresh and load-more indicators, then either replaces the adapter's list when the
 * fragment's pageNo is 1 or appends to it. Any other ApiResponse is ignored. Every emitted value
 * is cast to ApiResponse, so a value of another type throws ClassCastException.
 */
package app.ui;

import com.ixnerix.yxt.bean.ResponseDoctorDetail;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.adapter.CaseAdapter;
import app.databinding.DoctorDetailBinding;

import app.remote.ApiResponse;
import app.remote.ResponseDoctorClass2;
import app.remote.ResponseDoctorDetail2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class DoctorDetailCollector implements FlowCollector<Object> {
    /**
     * Source of the binding, adapter and pageNo read here; every binding access goes through
     * checkNotNull, so emit must only run while the fragment's binding is non-null.
     */
    public final DoctorCaseFragment fragment;

    public DoctorDetailCollector(DoctorCaseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Works synchronously and returns Unit without suspending, so the flow resumes as soon as the
     * value is applied; the completion continuation is not used.
     */
    @Override
    public final Object emit(Object obj, Continuation<? super Unit> completion) {
        ApiResponse apiResponse = (ApiResponse) obj;
        if (!(apiResponse instanceof ResponseDoctorDetail2)) {
            if (apiResponse instanceof ResponseDoctorClass2) {
                ResponseDoctorClass2 response = (ResponseDoctorClass2) apiResponse;
                List list = response.doctors;
                int noValue = DoctorCaseFragment.NO_VALUE;
                ViewBinding viewBinding = fragment.binding;
                // Both indicators are stopped whatever started the request, so a pull-to-refresh
                // and a load-more both end their spinner here.
                Intrinsics.checkNotNull(viewBinding);
                ((DoctorDetailBinding) viewBinding).refreshLayout.finishRefresh();
                ViewBinding viewBinding1 = fragment.binding;
                Intrinsics.checkNotNull(viewBinding1);
                ((DoctorDetailBinding) viewBinding1).refreshLayout.finishLoadMore();
                // A pageNo of 1 is a fresh load: an empty page shows emptyView (VISIBLE, 0) and
                // hides refreshLayout (GONE, 8), and a non-empty page reverses both and replaces
                // the whole list.
                if (fragment.pageNo == 1) {
                    if (list.isEmpty()) {
                        ViewBinding viewBinding2 = fragment.binding;
                        Intrinsics.checkNotNull(viewBinding2);
                        ((DoctorDetailBinding) viewBinding2).emptyView.setVisibility(0);
                        ViewBinding viewBinding3 = fragment.binding;
                        Intrinsics.checkNotNull(viewBinding3);
                        ((DoctorDetailBinding) viewBinding3).refreshLayout.setVisibility(8);
                    } else {
                        ViewBinding viewBinding2 = fragment.binding;
                        Intrinsics.checkNotNull(viewBinding2);
                        ((DoctorDetailBinding) viewBinding2).emptyView.setVisibility(8);
                        ViewBinding viewBinding3 = fragment.binding;
                        Intrinsics.checkNotNull(viewBinding3);
                        ((DoctorDetailBinding) viewBinding3).refreshLayout.setVisibility(0);
                        CaseAdapter baseListAdapter = fragment.adapter;
                        if (baseListAdapter != null) {
                            baseListAdapter.submitList(list);
                        } else {
                            // An unassigned adapter throws UninitializedPropertyAccessException
                            // naming "adapter"; the throw null after it is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    }
                } else {
                    // Later pages need the adapter before submitList, because its current list is
                    // read first.
                    if (fragment.adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // The concatenated list from CollectionsKt.plus is a new instance, so
                    // ListAdapter diffs it against the old one instead of ignoring a resubmitted
                    // identical list.
                    List currentList = fragment.adapter.getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                    // The new page follows the items already shown. With 10 shown and 3 new
                    // items, indices 10 to 12 hold the new ones.
                    List plus = CollectionsKt.plus(currentList, list);
                    CaseAdapter baseListAdapter2 = fragment.adapter;
                    if (baseListAdapter2 != null) {
                        baseListAdapter2.submitList(plus);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
                // A page of fewer than 10 items ends paging, using the literal 10. An empty first page, size 0, also sets no-more-data.
                if (list.size() < 10) {
                    ViewBinding viewBinding4 = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding4);
                    ((DoctorDetailBinding) viewBinding4).refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        } else {
            // Detail branch: the DTO's name and position go straight into their text views, and
            // descriptionView is set VISIBLE (0) before its content is filled.
            ResponseDoctorDetail.DataDTO response2 = ((ResponseDoctorDetail2) apiResponse).doctor;
            ViewBinding viewBinding5 = fragment.binding;
            Intrinsics.checkNotNull(viewBinding5);
            ((DoctorDetailBinding) viewBinding5).nameText.setText(response2.getName());
            ViewBinding viewBinding6 = fragment.binding;
            Intrinsics.checkNotNull(viewBinding6);
            ((DoctorDetailBinding) viewBinding6).positionText.setText(response2.getPosition());
            ViewBinding viewBinding7 = fragment.binding;
            Intrinsics.checkNotNull(viewBinding7);
            ((DoctorDetailBinding) viewBinding7).descriptionView.setVisibility(0);
            ViewBinding viewBinding8 = fragment.binding;
            Intrinsics.checkNotNull(viewBinding8);
            ((DoctorDetailBinding) viewBinding8).descriptionView.setContent(response2.getDescription());
            ViewBinding viewBinding9 = fragment.binding;
            Intrinsics.checkNotNull(viewBinding9);
            // Glide loads head_image resized to 56dp square, converted to device pixels by dp2px,
            // and cropped to a circle.
            RequestBuilder copy = (RequestBuilder) ((RequestBuilder) Glide.with(((DoctorDetailBinding) viewBinding9).headImage)
                    .load(response2.getHead_image()).override(SizeUtils.dp2px(56.0f), SizeUtils.dp2px(56.0f))).circleCrop();
            ViewBinding viewBinding10 = fragment.binding;
            Intrinsics.checkNotNull(viewBinding10);
            copy.into(((DoctorDetailBinding) viewBinding10).headImage);
            int noValue = DoctorCaseFragment.NO_VALUE;
            // loadData runs only after the header is filled, so each detail response is followed
            // by a case load.
            fragment.loadData();
        }
        return Unit.INSTANCE;
    }
}
