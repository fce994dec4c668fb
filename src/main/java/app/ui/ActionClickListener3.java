/*
 * A click handler for one row of a ClassDetailFragment popup list. A click passes the stored
 * position to the fragment's onSpeedOrModeSelected and then dismisses the fragment's popupWindow.
 * Every action value takes the same path, so action only tells instances apart.
 */
package app.ui;

import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener3 implements View.OnClickListener {
	public final int action;
	public final ClassDetailFragment owner;
	public final int position;

	public ActionClickListener3(ClassDetailFragment courseDetailFragment, int position, int action) {
		this.action = action;
		owner = courseDetailFragment;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		int selectedPosition = position;
		ClassDetailFragment courseDetailFragment = owner;
		// Selection runs before the dismiss. If popupWindow is still null at click time, Kotlin's
		// uninitialized-property exception is thrown after the selection has already been applied.
		switch (action) {
		case 0:
			String[] titles = ClassDetailFragment.tabTitles;
			Intrinsics.checkNotNullParameter(courseDetailFragment, "this$0");
			courseDetailFragment.onSpeedOrModeSelected(selectedPosition);
			PopupWindow popupWindow = courseDetailFragment.popupWindow;
			if (popupWindow != null) {
				popupWindow.dismiss();
				return;
			}
			Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
			throw null;
		default:
			String[] titles2 = ClassDetailFragment.tabTitles;
			Intrinsics.checkNotNullParameter(courseDetailFragment, "this$0");
			courseDetailFragment.onSpeedOrModeSelected(selectedPosition);
			PopupWindow popupWindow2 = courseDetailFragment.popupWindow;
			if (popupWindow2 != null) {
				popupWindow2.dismiss();
				return;
			}
			Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
			throw null;
		}
	}
}
