package app.ui;

import android.view.View;
import android.widget.EditText;

import app.remote.AuthViewModel;
import app.remote.RequestRechargeVip2;

/**
 * Action 0 calls F on V() and then j0. Any other value submits the VIP password.
 */
public final class PasswordClickListener implements View.OnClickListener {
    public final int action;
    public final EditDialogFragment owner;

    public PasswordClickListener(EditDialogFragment editDialogFragment, int i) {
        this.action = i;
        this.owner = editDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        EditDialogFragment editDialogFragment = this.owner;
        switch (i) {
            case 0:
                int i2 = EditDialogFragment.defaultValue;
                O1.L_2.g(editDialogFragment, "this$0");
                com.bumptech.glide.c_2.F(editDialogFragment.V());
                editDialogFragment.j0();
                return;
            default:
                int i3 = EditDialogFragment.defaultValue;
                O1.L_2.g(editDialogFragment, "this$0");
                EditText editText = editDialogFragment.editText;
                if (editText != null) {
                    // When T4.i_2.w accepts the raw text, a message is shown and nothing is
                    // dispatched. Otherwise the text passed through T4.i_2.R is sent.
                    if (T4.i_2.w(editText.getText().toString())) {
                        W0.D_2.b(2131952078);
                    } else {
                        final AuthViewModel authViewModel = (AuthViewModel) editDialogFragment.viewModel.getValue();
                        // editText is read a second time and checked again before use.
                        EditText editText2 = editDialogFragment.editText;
                        if (editText2 != null) {
                            String obj = T4.i_2.R(editText2.getText().toString()).toString();
                            final RequestRechargeVip2 requestRechargeVip2 = new RequestRechargeVip2(obj);
                            authViewModel.dispatch(requestRechargeVip2);
                        } else {
                            // An unset editText ends in q("etVipPassword") followed by throw null,
                            // so this path never returns normally.
                            O1.L_2.q("etVipPassword");
                            throw null;
                        }
                    }
                    return;
                }
                O1.L_2.q("etVipPassword");
                throw null;
        }
    }
}
