package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.data.ImageList;
import app.databinding.RecordBinding;
import app.remote.DismissLoadingRequest;
import app.util.ToastUtil;

import cast.remote.Preconditions;

import com.ixnerix.yxt.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * action selects the work: 0 passes inputView to c_2.X, 1 shows contentView, and 2 and 3 pass
 * documentView or tongueView to Preconditions.check. Other values dispatch DismissLoadingRequest
 * and show the video error toast.
 */
public final class DelayedRunnable implements Runnable {
	public final int action;
	public final PrescriptionFragment2 fragment;

	public DelayedRunnable(PrescriptionFragment2 prescriptionFragment2, int action) {
		this.action = action;
		fragment = prescriptionFragment2;
	}

	@Override
	public final void run() {
		int currentAction = this.action;
		PrescriptionFragment2 prescriptionFragment2 = this.fragment;
		switch (currentAction) {
		case 0:
			ImageList imageList = PrescriptionFragment2.imageList;
			Intrinsics.checkNotNullParameter(prescriptionFragment2, "this$0");
			// Cases 0–3 require a live binding and throw if the view was destroyed before the
			// runnable ran. The default case does not touch the binding.
			RecordBinding recordBinding = prescriptionFragment2.binding;
			Intrinsics.checkNotNull(recordBinding);
			com.bumptech.glide.c_2.X(((RecordBinding) recordBinding).inputView);
			return;

		case 1:
			ImageList imageList2 = PrescriptionFragment2.imageList;
			Intrinsics.checkNotNullParameter(prescriptionFragment2, "this$0");
			RecordBinding recordBinding2 = prescriptionFragment2.binding;
			Intrinsics.checkNotNull(recordBinding2);
			((RecordBinding) recordBinding2).contentView.setVisibility(0);
			return;

		case 2:
			Intrinsics.checkNotNullParameter(prescriptionFragment2, "this$0");
			RecordBinding recordBinding3 = prescriptionFragment2.binding;
			Intrinsics.checkNotNull(recordBinding3);
			RecyclerView recyclerView2 = ((RecordBinding) recordBinding3).documentView;
			Intrinsics.checkNotNullExpressionValue(recyclerView2, "documentView");
			Preconditions.check(recyclerView2);
			return;

		case 3:
			Intrinsics.checkNotNullParameter(prescriptionFragment2, "this$0");
			RecordBinding recordBinding4 = prescriptionFragment2.binding;
			Intrinsics.checkNotNull(recordBinding4);
			RecyclerView recyclerView3 = ((RecordBinding) recordBinding4).tongueView;
			Intrinsics.checkNotNullExpressionValue(recyclerView3, "tongueView");
			Preconditions.check(recyclerView3);
			return;

		default:
			Intrinsics.checkNotNullParameter(prescriptionFragment2, "this$0");
			ImageList imageList3 = PrescriptionFragment2.imageList;
			prescriptionFragment2.getViewModel().dispatch(new DismissLoadingRequest());
			ToastUtil.show(R.string.video_error_format);
			return;
		}
	}
}
