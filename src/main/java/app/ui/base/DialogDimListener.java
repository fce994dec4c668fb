/*
 * When the dialog is shown, the listener sets its window's dim amount to 0.5 and adds window flags
 * 32 and 2. All eight switch branches apply the same three steps. kind only decides which fragment
 * class's static field is read into a local first, and that value does not change what gets
 * applied. Each step fetches the window again and skips itself if the window is null.
 */
package app.ui.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Window;

import app.ui.ActionDialogFragment;
import app.ui.ChoiceDialogFragment;
import app.ui.ChoiceDialogFragment2;
import app.ui.EditDialogFragment;
import app.ui.OptionsDialogFragment;
import app.ui.PlayerSettingsFragment;
import app.ui.RegionPickerFragment;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetDialog;

// Dims the background and lets touches outside the dialog reach the windows behind it.
public final class DialogDimListener implements DialogInterface.OnShowListener {
    /**
     * Branch selector: 0 BaseBindingDialogFragment, 1 ActionDialogFragment, 2 EditDialogFragment,
     * 3 ChoiceDialogFragment, 4 RegionPickerFragment, 5 OptionsDialogFragment, 6
     * PlayerSettingsFragment, and any other value ChoiceDialogFragment2.
     */
    public final int kind;
    /**
     * Held as Dialog, though the constructor accepts only a BottomSheetDialog.
     */
    public final Dialog dialog;

    /**
     * No null check is made here; a null dialog is caught only when onShow runs
     * checkNotNullParameter.
     */
    public DialogDimListener(BottomSheetDialog sheetDialog, int kind) {
        this.kind = kind;
        dialog = sheetDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Each case ends in return, so no case falls through into the next.
        switch (kind) {
            case 0: {
                int defaultValue = BaseBindingDialogFragment.DEFAULT_VALUE;
                // Throws if dialog is null, before any window is touched.
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Window dimWindow = dialog.getWindow();
                if (dimWindow != null) {
                    // Dim amount runs from 0 (no dimming) to 1 (fully dark); 0.5 darkens what lies
                    // behind to half.
                    dimWindow.setDimAmount(0.5f);
                }
                Window touchWindow = dialog.getWindow();
                if (touchWindow != null) {
                    // 32 is WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL: touches outside the
                    // window are passed to the windows behind it instead of being kept by the
                    // dialog.
                    touchWindow.addFlags(32);
                }
                Window flagWindow = dialog.getWindow();
                if (flagWindow != null) {
                    // 2 is WindowManager.LayoutParams.FLAG_DIM_BEHIND. It turns on the dimming
                    // whose strength was set above.
                    flagWindow.addFlags(2);
                }
                return;
            }
            case 1: {
                // Kind 1 differs from kind 0 only in the static field it reads.
                int defaultId = ActionDialogFragment.defaultId;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Window dimWindow = dialog.getWindow();
                if (dimWindow != null) {
                    dimWindow.setDimAmount(0.5f);
                }
                Window touchWindow = dialog.getWindow();
                if (touchWindow != null) {
                    touchWindow.addFlags(32);
                }
                Window flagWindow = dialog.getWindow();
                if (flagWindow != null) {
                    flagWindow.addFlags(2);
                }
                return;
            }
            case 2: {
                int defaultValue = EditDialogFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Window dimWindow = dialog.getWindow();
                if (dimWindow != null) {
                    dimWindow.setDimAmount(0.5f);
                }
                Window touchWindow = dialog.getWindow();
                if (touchWindow != null) {
                    touchWindow.addFlags(32);
                }
                Window flagWindow = dialog.getWindow();
                if (flagWindow != null) {
                    flagWindow.addFlags(2);
                }
                return;
            }
            case 3: {
                // Kind 3: the window steps below are the same three as for kind 0.
                int initialIndex = ChoiceDialogFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Window dimWindow = dialog.getWindow();
                if (dimWindow != null) {
                    dimWindow.setDimAmount(0.5f);
                }
                Window touchWindow = dialog.getWindow();
                if (touchWindow != null) {
                    touchWindow.addFlags(32);
                }
                Window flagWindow = dialog.getWindow();
                if (flagWindow != null) {
                    flagWindow.addFlags(2);
                }
                return;
            }
            case 4: {
                int defaultIndex = RegionPickerFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Window dimWindow = dialog.getWindow();
                if (dimWindow != null) {
                    dimWindow.setDimAmount(0.5f);
                }
                Window touchWindow = dialog.getWindow();
                if (touchWindow != null) {
                    touchWindow.addFlags(32);
                }
                Window flagWindow = dialog.getWindow();
                if (flagWindow != null) {
                    flagWindow.addFlags(2);
                }
                return;
            }
            case 5: {
                // Kind 5 applies the same 0.5 dim and flags 32 and 2.
                int defaultFlag = OptionsDialogFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Window dimWindow = dialog.getWindow();
                if (dimWindow != null) {
                    dimWindow.setDimAmount(0.5f);
                }
                Window touchWindow = dialog.getWindow();
                if (touchWindow != null) {
                    touchWindow.addFlags(32);
                }
                Window flagWindow = dialog.getWindow();
                if (flagWindow != null) {
                    flagWindow.addFlags(2);
                }
                return;
            }
            case 6: {
                int defaultId = PlayerSettingsFragment.defaultId;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Window dimWindow = dialog.getWindow();
                if (dimWindow != null) {
                    dimWindow.setDimAmount(0.5f);
                }
                Window touchWindow = dialog.getWindow();
                if (touchWindow != null) {
                    touchWindow.addFlags(32);
                }
                Window flagWindow = dialog.getWindow();
                if (flagWindow != null) {
                    flagWindow.addFlags(2);
                }
                return;
            }
            default: {
                // Reached for every kind outside 0 to 6, including negative values; the window
                // steps are unchanged.
                int defaultIndex = ChoiceDialogFragment2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Window dimWindow = dialog.getWindow();
                if (dimWindow != null) {
                    dimWindow.setDimAmount(0.5f);
                }
                Window touchWindow = dialog.getWindow();
                if (touchWindow != null) {
                    touchWindow.addFlags(32);
                }
                Window flagWindow = dialog.getWindow();
                if (flagWindow != null) {
                    flagWindow.addFlags(2);
                }
                return;
            }
        }
    }
}
