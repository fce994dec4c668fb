package app.ui;

import android.content.DialogInterface;

import com.bumptech.glide.d_2;

import databinding.AmountBinding;
import app.remote.AuthViewModel;
import app.remote.RequestSetWritepSetting2;

/**
 * Dialog button handler. Action 0 dismisses the dialog and sends the amount and percent settings;
 * other values dismiss and call e0.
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
        int i2 = this.action;
        AmountInputFragment amountInputFragment = this.owner;
        switch (i2) {
            case 0:
                int i3 = AmountInputFragment.INITIAL_INDEX;
                O1.L_2.g(amountInputFragment, "this$0");
                dialogInterface.dismiss();
                final AuthViewModel authViewModel = (AuthViewModel) amountInputFragment.viewModel.getValue();
                Object obj = amountInputFragment.binding;
                O1.L_2.d(obj);
                // Double.parseDouble and Integer.parseInt throw NumberFormatException on empty or
                // non-numeric text; for example, "12.5" fails as a percent. The dialog is already
                // dismissed when that happens.
                double parseDouble = Double.parseDouble(((AmountBinding) obj).amountInput.getText().toString());
                Object obj2 = amountInputFragment.binding;
                O1.L_2.d(obj2);
                final RequestSetWritepSetting2 requestSetWritepSetting2 = new RequestSetWritepSetting2(parseDouble, Integer.parseInt(((AmountBinding) obj2).percentInput.getText().toString()), d_2.b);
                authViewModel.dispatch(requestSetWritepSetting2);
                return;
            default:
                int i4 = AmountInputFragment.INITIAL_INDEX;
                O1.L_2.g(amountInputFragment, "this$0");
                dialogInterface.dismiss();
                amountInputFragment.e0();
                return;
        }
    }
}
