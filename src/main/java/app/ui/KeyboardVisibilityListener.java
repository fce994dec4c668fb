/*
 * Hides a fragment's bottom bar while the keyboard is open, or for one fragment passes on the new
 * height, whenever the measured keyboard height changes. Each global-layout pass reads the current
 * height from the target fragment and compares it with the value kept in
 * decorViewInvisibleHeight[0]. Only a change triggers the view update, after which the new height
 * is stored there. The array comes from the caller, so its first slot carries the last height from
 * one layout pass to the next.
 */
package app.ui;

import android.view.ViewTreeObserver;

import androidx.viewbinding.ViewBinding;

import app.databinding.FragmentPatientDetailBinding;
import app.databinding.HistoryBinding;
import app.databinding.MedicineBinding;
import app.databinding.PatientDietBinding;
import app.ui.base.BaseSwipeBackFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * One layout listener serves five fragments, and kind chooses among them. 0 is MedicineFragment, 1
 * PatientDetailFragment, 2 PrescriptionFragment2 (the patient record) and 3 PatientDetailFragment2.
 * Any other value means PatientDietFragment. target must be an instance of the matching class or
 * the cast throws.
 */
public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    /**
     * Cast on every layout pass to the class that kind selects.
     */
    public final BaseSwipeBackFragment target;
    /**
     * Only index 0 is read or written; an empty array makes the first access throw
     * ArrayIndexOutOfBoundsException.
     */
    public final int[] decorViewInvisibleHeight;
    public KeyboardVisibilityListener(BaseSwipeBackFragment target, int[] decorViewInvisibleHeight, int kind) {
        this.kind = kind;
        this.target = target;
        this.decorViewInvisibleHeight = decorViewInvisibleHeight;
    }
    @Override
    public final void onGlobalLayout() {
        int kind = this.kind;
        int[] decorViewInvisibleHeight = this.decorViewInvisibleHeight;
        BaseSwipeBackFragment target = this.target;
        // Example: the stored value is 0 and the keyboard opens at 700; the bar is set to
        // View.GONE (8) and 700 is stored. Later passes at 700 return early, and when the height
        // falls to 0 the bar goes back to View.VISIBLE (0) and 0 is stored.
        switch (kind) {
            case 0: {
                MedicineFragment medicineFragment = (MedicineFragment) target;
                Intrinsics.checkNotNullParameter(medicineFragment, "this$0");
                Intrinsics.checkNotNullParameter(decorViewInvisibleHeight, "$decorViewInvisibleHeightPre");
                // MedicineFragment reports through getKeyboardOffset and every other target
                // through getKeyboardHeight; the comparison is the same.
                int keyboardOffset = medicineFragment.getKeyboardOffset();
                // Any difference counts, so a resize between two non-zero heights keeps the bar
                // hidden but still updates the stored value.
                if (decorViewInvisibleHeight[0] != keyboardOffset) {
                    if (keyboardOffset == 0) {
                        ViewBinding viewBinding = medicineFragment.binding;
                        Intrinsics.checkNotNull(viewBinding);
                        ((MedicineBinding) viewBinding).bottomBar.setVisibility(0);
                    } else {
                        ViewBinding viewBinding = medicineFragment.binding;
                        Intrinsics.checkNotNull(viewBinding);
                        ((MedicineBinding) viewBinding).bottomBar.setVisibility(8);
                    }
                    // Storing after the update makes the next pass at the same height a no-op.
                    decorViewInvisibleHeight[0] = keyboardOffset;
                    return;
                }
                return;
            }
            case 1: {
                PatientDetailFragment patientDetailFragment = (PatientDetailFragment) target;
                Intrinsics.checkNotNullParameter(patientDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(decorViewInvisibleHeight, "$decorViewInvisibleHeightPre");
                int keyboardHeight = patientDetailFragment.getKeyboardHeight();
                if (decorViewInvisibleHeight[0] != keyboardHeight) {
                    if (keyboardHeight == 0) {
                        ViewBinding viewBinding = patientDetailFragment.binding;
                        Intrinsics.checkNotNull(viewBinding);
                        ((HistoryBinding) viewBinding).bottomBar.setVisibility(0);
                    } else {
                        ViewBinding viewBinding = patientDetailFragment.binding;
                        Intrinsics.checkNotNull(viewBinding);
                        ((HistoryBinding) viewBinding).bottomBar.setVisibility(8);
                    }
                    decorViewInvisibleHeight[0] = keyboardHeight;
                    return;
                }
                return;
            }
            case 2: {
                PrescriptionFragment2 patientRecordFragment = (PrescriptionFragment2) target;
                Intrinsics.checkNotNullParameter(patientRecordFragment, "this$0");
                Intrinsics.checkNotNullParameter(decorViewInvisibleHeight, "$decorViewInvisibleHeightPre");
                int keyboardHeight = patientRecordFragment.getKeyboardHeight();
                if (decorViewInvisibleHeight[0] != keyboardHeight) {
                    // Only this target receives the height itself, through showContent, instead of
                    // a visibility toggle, so a resize from 600 to 650 also reaches it.
                    patientRecordFragment.showContent(keyboardHeight);
                    decorViewInvisibleHeight[0] = keyboardHeight;
                    return;
                }
                return;
            }
            case 3: {
                PatientDetailFragment2 patientDetailFragment2 = (PatientDetailFragment2) target;
                Intrinsics.checkNotNullParameter(patientDetailFragment2, "this$0");
                Intrinsics.checkNotNullParameter(decorViewInvisibleHeight, "$decorViewInvisibleHeightPre");
                int keyboardHeight = patientDetailFragment2.getKeyboardHeight();
                if (decorViewInvisibleHeight[0] != keyboardHeight) {
                    // Only a height of exactly 0 counts as closed and restores the bar.
                    if (keyboardHeight == 0) {
                        ViewBinding viewBinding = patientDetailFragment2.binding;
                        Intrinsics.checkNotNull(viewBinding);
                        ((FragmentPatientDetailBinding) viewBinding).bottomBar.setVisibility(0);
                    } else {
                        ViewBinding viewBinding = patientDetailFragment2.binding;
                        Intrinsics.checkNotNull(viewBinding);
                        ((FragmentPatientDetailBinding) viewBinding).bottomBar.setVisibility(8);
                    }
                    decorViewInvisibleHeight[0] = keyboardHeight;
                    return;
                }
                return;
            }
            // Every kind outside 0 to 3 lands here, negative values included.
            default: {
                PatientDietFragment patientDietFragment = (PatientDietFragment) target;
                Intrinsics.checkNotNullParameter(patientDietFragment, "this$0");
                Intrinsics.checkNotNullParameter(decorViewInvisibleHeight, "$decorViewInvisibleHeightPre");
                int keyboardHeight = patientDietFragment.getKeyboardHeight();
                if (decorViewInvisibleHeight[0] != keyboardHeight) {
                    if (keyboardHeight == 0) {
                        ViewBinding viewBinding = patientDietFragment.binding;
                        Intrinsics.checkNotNull(viewBinding);
                        ((PatientDietBinding) viewBinding).bottomBar.setVisibility(0);
                    } else {
                        ViewBinding viewBinding = patientDietFragment.binding;
                        Intrinsics.checkNotNull(viewBinding);
                        ((PatientDietBinding) viewBinding).bottomBar.setVisibility(8);
                    }
                    decorViewInvisibleHeight[0] = keyboardHeight;
                    return;
                }
                return;
            }
        }
    }
}
