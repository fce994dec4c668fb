/*
 * Click handler for the two controls of ConfirmDialogFragment, with actionId choosing the
 * behaviour. Both paths act only when the dialog's LinkEntry listener is set, and they work
 * through entry.page, the agreement screen that opened the dialog: they look the dialog up in that
 * page's child fragment manager by its tag and dismiss it. Action 0 also ticks the page's agree
 * check box and asks the page's AuthViewModel for a verification code for entry.url.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.databinding.PhoneInputBinding;
import app.remote.AuthViewModel;
import app.remote.VerifyCodeRequest;

import kotlin.jvm.internal.Intrinsics;

public final class AgreeClickListener implements View.OnClickListener {
    public final int actionId;
    public final ConfirmDialogFragment owner;

    public AgreeClickListener(ConfirmDialogFragment fragment, int actionId) {
        this.actionId = actionId;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        int id = actionId;
        ConfirmDialogFragment fragment = owner;
        switch (id) {
            case 0: {
                int flag = ConfirmDialogFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // With no LinkEntry set, nothing happens, and because the dialog is not cancelable
                // it stays on screen.
                LinkEntry entry = fragment.listener;
                if (entry != null) {
                    AgreementFragment agreementFragment = entry.page;
                    ViewBinding root = agreementFragment.binding;
                    Intrinsics.checkNotNull(root);
                    ((PhoneInputBinding) root).agreeCheckBox.setChecked(true);
                    int pageFlag = AgreementFragment.DEFAULT_VALUE;
                    // The dialog is found by tag rather than through fragment, so whatever sits
                    // under that tag must be a ConfirmDialogFragment for the cast to succeed.
                    Fragment dialog = agreementFragment.getChildFragmentManager().findFragmentByTag("TAG_AGREE_PROTOCOL_DIALOG");
                    if (dialog != null) {
                        ((ConfirmDialogFragment) dialog).dismiss();
                    }

                    ((AuthViewModel) agreementFragment.viewModel.getValue()).dispatch(new VerifyCodeRequest(entry.url));
                }

                return;
            }
            // Any actionId other than 0, such as the 1 given to the second control, only closes
            // the dialog.
            default: {
                int flag = ConfirmDialogFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                LinkEntry entry = fragment.listener;
                if (entry != null) {
                    int pageFlag = AgreementFragment.DEFAULT_VALUE;
                    Fragment dialog = entry.page.getChildFragmentManager().findFragmentByTag("TAG_AGREE_PROTOCOL_DIALOG");
                    if (dialog != null) {
                        ((ConfirmDialogFragment) dialog).dismiss();
                    }
                }

                return;
            }
        }
    }
}
