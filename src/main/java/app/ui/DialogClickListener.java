/*
 * Handles a dialog button press for AmountInputFragment. Which of the two actions runs depends
 * only on the action value fixed at construction, not on which dialog button was pressed.
 */
package app.ui;

import android.content.DialogInterface;

import com.ixnerix.yxt.AppGlobals;

import app.databinding.AmountBinding;
import app.remote.AuthViewModel;
import app.remote.RequestSetWritepSetting2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog button handler. Action 0 dismisses the dialog and sends the amount and percent settings;
 * other values dismiss and close the fragment through pop.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final AmountInputFragment owner;

    public DialogClickListener(AmountInputFragment amountInputFragment, int i) {
        this.action = i;
        this.owner = amountInputFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index i that the dialog passes in is never read; only action chooses the
        // branch.
        int i2 = this.action;
        AmountInputFragment amountInputFragment = this.owner;
        switch (i2) {
            case 0:
                Intrinsics.checkNotNullParameter(amountInputFragment, "this$0");
                // The dialog is dismissed before any parsing, so it is already closed if a parse
                // below throws.
                dialogInterface.dismiss();
                final AuthViewModel authViewModel = (AuthViewModel) amountInputFragment.viewModel.getValue();
                Object obj = amountInputFragment.binding;
                Intrinsics.checkNotNull(obj);
                // parseDouble throws NumberFormatException on empty or malformed text, for example
                // "" or "12,5". The text "12.5" gives 12.5.
                double parseDouble = Double.parseDouble(((AmountBinding) obj).amountInput.getText().toString());
                Object obj2 = amountInputFragment.binding;
                Intrinsics.checkNotNull(obj2);
                // parseInt needs a whole number: "30" gives 30, while "30.5" or "" throws.
                // AppGlobals.signatureUrl is read at the moment of the tap.
                final RequestSetWritepSetting2 requestSetWritepSetting2 = new RequestSetWritepSetting2(parseDouble, Integer.parseInt(((AmountBinding) obj2).percentInput.getText().toString()), AppGlobals.signatureUrl);
                authViewModel.dispatch(requestSetWritepSetting2);
                return;
            default:
                Intrinsics.checkNotNullParameter(amountInputFragment, "this$0");
                dialogInterface.dismiss();
                // Runs after dismiss, so the dialog is gone before the owner fragment is popped.
                amountInputFragment.pop();
                return;
        }
    }
}
