/*
 * A Runnable posted against a PrescriptionFragment2 that carries out one deferred step, chosen by
 * its action field. Each branch reads the fragment's binding when it runs rather than when it is
 * built, so it acts on whatever views exist at that moment. The view branches need that binding to
 * still be present. The fallback branch goes only through the view model and a toast.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PrescriptionBinding;
import app.remote.DismissLoadingRequest;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixnerix.yxt.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * action selects the work: 0 shows the soft keyboard for inputView, 1 shows contentView, and 2
 * and 3 lay out documentView or tongueView again after an insertion. Other values dispatch
 * DismissLoadingRequest and show the video error toast.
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
			// Throws if the fragment reference is null. Every branch repeats this check.
			Intrinsics.checkNotNullParameter(prescriptionFragment2, "this$0");
			androidx.viewbinding.ViewBinding recordBinding = prescriptionFragment2.binding;
			// The binding is read when the runnable fires, so a post that outlives the view makes
			// checkNotNull throw rather than skip the step.
			Intrinsics.checkNotNull(recordBinding);
			KeyboardUtils.showSoftInput(((PrescriptionBinding) recordBinding).inputView);
			return;

		case 1:
			// The 0 passed to setVisibility below is View.VISIBLE.
			Intrinsics.checkNotNullParameter(prescriptionFragment2, "this$0");
			androidx.viewbinding.ViewBinding recordBinding2 = prescriptionFragment2.binding;
			Intrinsics.checkNotNull(recordBinding2);
			((PrescriptionBinding) recordBinding2).contentView.setVisibility(0);
			return;

		case 2:
			Intrinsics.checkNotNullParameter(prescriptionFragment2, "this$0");
			androidx.viewbinding.ViewBinding recordBinding3 = prescriptionFragment2.binding;
			Intrinsics.checkNotNull(recordBinding3);
			RecyclerView recyclerView2 = ((PrescriptionBinding) recordBinding3).documentView;
			Intrinsics.checkNotNullExpressionValue(recyclerView2, "documentView");
			// requestLayout only schedules a new measure and layout pass and returns at once. The
			// same holds for tongueView in the next branch.
			recyclerView2.requestLayout();
			return;

		case 3:
			Intrinsics.checkNotNullParameter(prescriptionFragment2, "this$0");
			androidx.viewbinding.ViewBinding recordBinding4 = prescriptionFragment2.binding;
			Intrinsics.checkNotNull(recordBinding4);
			RecyclerView recyclerView3 = ((PrescriptionBinding) recordBinding4).tongueView;
			Intrinsics.checkNotNullExpressionValue(recyclerView3, "tongueView");
			recyclerView3.requestLayout();
			return;

		default:
			Intrinsics.checkNotNullParameter(prescriptionFragment2, "this$0");
			// This branch reads no binding. It hides the loading state through the view model
			// first and then shows the video_error_format string as a short toast.
			prescriptionFragment2.getViewModel().dispatch(new DismissLoadingRequest());
			ToastUtils.showShort(R.string.video_error_format);
			return;
		}
	}
}
