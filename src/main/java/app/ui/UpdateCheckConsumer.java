/*
 * Handles responses from the version-check flow for AboutFragment. Anything other than
 * ResponseCheckVersion2 is ignored. A has_update of 1 opens a dialog showing the release notes, 0
 * shows a short toast, and null or any other value does nothing.
 */
package app.ui;

import androidx.appcompat.app.AlertDialog;

import app.remote.ApiResponse;
import app.remote.ResponseCheckVersion2;

import com.blankj.utilcode.util.ToastUtils;
import com.ixnerix.yxt.bean.ResponseCheckVersion;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class UpdateCheckConsumer implements FlowCollector<Object> {
    public final AboutFragment host;

    public UpdateCheckConsumer(AboutFragment aboutFragment) {
        this.host = aboutFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ApiResponse response = (ApiResponse) obj;
        // Other response types pass through without any effect.
        if (response instanceof ResponseCheckVersion2) {
            ResponseCheckVersion2 responseCheckVersion2 = (ResponseCheckVersion2) response;
            Integer has_update = responseCheckVersion2.result.getHas_update();
            ResponseCheckVersion.DataDTO dataDTO = responseCheckVersion2.result;
            // The has_update test is null-safe; a null value falls to the else branch, where it
            // also matches nothing.
            if (has_update != null && has_update.intValue() == 1) {
                AboutFragment aboutFragment = this.host;
                int i = AboutFragment.defaultPosition;
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(aboutFragment.requireActivity());
                dialogBuilder.setMessage(dataDTO.getRelease_notes());
                // The positive button gets a DialogButtonListener with action 0 for this fragment;
                // the negative one gets a CancelDialogListener with action 7.
                dialogBuilder.setPositiveButton(2131952156, new DialogButtonListener(aboutFragment, 0)).setNegativeButton(2131952155, new CancelDialogListener(7)).show();
            } else {
                // Reads the same field again from the same result object, so only an exact 0 shows
                // the toast.
                Integer has_update2 = dataDTO.getHas_update();
                if (has_update2 != null && has_update2.intValue() == 0) {
                    ToastUtils.showShort(2131952161);
                }
            }
        }
        // Always returns Unit, so collection continues whatever the response was.
        return Unit.INSTANCE;
    }
}
