/*
 * Handles the two buttons of the VIP password sheet in EditDialogFragment, chosen by the action
 * fixed at construction. One path hides the soft keyboard and then dismisses the sheet. The other
 * reads the owner's editText, shows a message when the text is blank, and otherwise sends the
 * trimmed text to the owner's AuthViewModel as a RequestRechargeVip2. If editText has not been
 * set, both reads end in throwUninitializedPropertyAccessException, so callers must set that field
 * before the submit button can be tapped.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

import app.remote.AuthViewModel;
import app.remote.RequestRechargeVip2;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Action 0 hides the keyboard and dismisses the sheet. Any other value submits the VIP password.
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
                int i2 = EditDialogFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(editDialogFragment, "this$0");
                // requireActivity throws IllegalStateException if the sheet is no longer attached.
                // The keyboard is hidden before dismiss so it does not stay up after the sheet
                // closes.
                KeyboardUtils.hideSoftInput(editDialogFragment.requireActivity());
                editDialogFragment.dismiss();
                return;
            default:
                int i3 = EditDialogFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(editDialogFragment, "this$0");
                // editText is read again inside the non-blank branch, so each access has its own
                // null check.
                EditText editText = editDialogFragment.editText;
                if (editText != null) {
                    // A blank text shows a message and nothing is dispatched. Otherwise the
                    // trimmed text is sent.
                    if (StringsKt.isBlank(editText.getText().toString())) {
                        // The message comes from a string resource. The text stays as it is, so
                        // the user can correct it and tap again.
                        ToastUtils.showShort(2131952078);
                    } else {
                        // The view model is resolved only once the input has passed the blank
                        // check.
                        final AuthViewModel authViewModel = (AuthViewModel) editDialogFragment.viewModel.getValue();
                        EditText editText2 = editDialogFragment.editText;
                        if (editText2 != null) {
                            // Only leading and trailing whitespace is removed: "  ab12 " is sent
                            // as "ab12", while "ab 12" keeps its inner space.
                            String obj = StringsKt.trim((CharSequence) editText2.getText().toString()).toString();
                            final RequestRechargeVip2 requestRechargeVip2 = new RequestRechargeVip2(obj);
                            authViewModel.dispatch(requestRechargeVip2);
                        } else {
                            // An unset editText ends in throwUninitializedPropertyAccessException,
                            // so this path never returns normally.
                            Intrinsics.throwUninitializedPropertyAccessException("etVipPassword");
                            throw null;
                        }
                    }
                    return;
                }
                // Reached when editText is null on the first read, before the blank check.
                Intrinsics.throwUninitializedPropertyAccessException("etVipPassword");
                throw null;
        }
    }
}
