package app.ui;

import com.ixnerix.yxt.bean.ResponseDoctorDetail;

import androidx.viewbinding.ViewBinding;

import app.remote.ApiResponse;
import app.remote.ResponseDoctorClass2;
import app.remote.ResponseDoctorDetail2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects API responses for the doctor screen. A detail response fills the header and then starts
 * the list load. A class response fills or extends the list. Any other response type is ignored.
 */
public final class DoctorDetailCollector implements FlowCollector {
    public final DoctorCaseFragment fragment;

    public DoctorDetailCollector(DoctorCaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation completion) {
        // The cast throws ClassCastException if the flow emits anything that is not an
        // ApiResponse.
        ApiResponse apiResponse = (ApiResponse) obj;
        if (!(apiResponse instanceof ResponseDoctorDetail2)) {
            if (apiResponse instanceof ResponseDoctorClass2) {
                ResponseDoctorClass2 response = (ResponseDoctorClass2) apiResponse;
                List list = response.doctors;
                int PAGE_SIZE = DoctorCaseFragment.PAGE_SIZE;
                // Both refresh and load-more are finished whichever one started the request, so
                // neither indicator is left running.
                ViewBinding viewBinding = fragment.binding;
                // Every binding access throws NullPointerException once the fragment's binding is
                // null, so emissions must stop before the view is torn down.
                Intrinsics.checkNotNull(viewBinding);
                ((app.binding.DoctorDetailBinding) viewBinding).refreshLayout.finishRefresh();
                ViewBinding viewBinding1 = fragment.binding;
                Intrinsics.checkNotNull(viewBinding1);
                ((app.binding.DoctorDetailBinding) viewBinding1).refreshLayout.finishLoadMore();
                // Page 1 chooses between the empty view and the list; 0 is VISIBLE and 8 is GONE.
                if (fragment.pageNo == 1) {
                    if (list.isEmpty()) {
                        ViewBinding viewBinding2 = fragment.binding;
                        Intrinsics.checkNotNull(viewBinding2);
                        ((app.binding.DoctorDetailBinding) viewBinding2).emptyView.setVisibility(0);
                        ViewBinding viewBinding3 = fragment.binding;
                        Intrinsics.checkNotNull(viewBinding3);
                        ((app.binding.DoctorDetailBinding) viewBinding3).refreshLayout.setVisibility(8);
                    } else {
                        ViewBinding viewBinding2 = fragment.binding;
                        Intrinsics.checkNotNull(viewBinding2);
                        ((app.binding.DoctorDetailBinding) viewBinding2).emptyView.setVisibility(8);
                        ViewBinding viewBinding3 = fragment.binding;
                        Intrinsics.checkNotNull(viewBinding3);
                        ((app.binding.DoctorDetailBinding) viewBinding3).refreshLayout.setVisibility(0);
                        androidx.recyclerview.widget.O_2 baseListAdapter = fragment.adapter;
                        // The adapter must be initialised before the first class response,
                        // otherwise UninitializedPropertyAccessException is thrown.
                        if (baseListAdapter != null) {
                            baseListAdapter.b(list);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    }
                } else {
                    if (fragment.adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    List currentList = fragment.adapter.a.f;
                    Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                    // The new page comes first in the merged list, ahead of the items already
                    // shown. With 3 new items and 10 shown, indices 0 to 2 hold the new ones.
                    List plus = CollectionsKt.plus(list, currentList);
                    androidx.recyclerview.widget.O_2 baseListAdapter2 = fragment.adapter;
                    if (baseListAdapter2 != null) {
                        baseListAdapter2.b(plus);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
                // A page of fewer than 10 items ends paging, using the literal 10 rather than
                // PAGE_SIZE. An empty first page, size 0, also sets no-more-data.
                if (list.size() < 10) {
                    ViewBinding viewBinding4 = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding4);
                    ((app.binding.DoctorDetailBinding) viewBinding4).refreshLayout.setNoMoreData();
                }
            }
        } else {
            ResponseDoctorDetail.DataDTO response2 = ((ResponseDoctorDetail2) apiResponse).doctor;
            ViewBinding viewBinding5 = fragment.binding;
            Intrinsics.checkNotNull(viewBinding5);
            ((app.binding.DoctorDetailBinding) viewBinding5).nameText.setText(response2.getName());
            ViewBinding viewBinding6 = fragment.binding;
            Intrinsics.checkNotNull(viewBinding6);
            ((app.binding.DoctorDetailBinding) viewBinding6).positionText.setText(response2.getPosition());
            ViewBinding viewBinding7 = fragment.binding;
            Intrinsics.checkNotNull(viewBinding7);
            ((app.binding.DoctorDetailBinding) viewBinding7).descriptionView.setVisibility(0);
            ViewBinding viewBinding8 = fragment.binding;
            Intrinsics.checkNotNull(viewBinding8);
            ((app.binding.DoctorDetailBinding) viewBinding8).descriptionView.setContent(response2.getDescription());
            ViewBinding viewBinding9 = fragment.binding;
            Intrinsics.checkNotNull(viewBinding9);
            com.bumptech.glide.m_2 copy = (com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) com.bumptech.glide.b_2.e(((app.binding.DoctorDetailBinding) viewBinding9).headImage)
                    .u(response2.getHead_image()).r(com.bumptech.glide.d_2.d(56.0f), com.bumptech.glide.d_2.d(56.0f))).d();
            ViewBinding viewBinding10 = fragment.binding;
            Intrinsics.checkNotNull(viewBinding10);
            copy.I(((app.binding.DoctorDetailBinding) viewBinding10).headImage);
            int PAGE_SIZE = DoctorCaseFragment.PAGE_SIZE;
            // Every detail response triggers loadData, so the list is requested again whenever the
            // header is refreshed.
            fragment.loadData();
        }
        return Unit.INSTANCE;
    }
}
