package app.ui;

import android.view.View;

import app.binding.BindingRoot;
import app.check.NullChecks;
import app.databinding.PhoneInputBinding;
import app.fragment.HostFragment;
import app.remote.AuthViewModel;
import app.remote.VerifyCodeRequest;

/**
 * Handles the agreement dialog's buttons. actionId 0 agrees, and any other value only closes the
 * dialog.
 */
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
                NullChecks.requireParam(fragment, "this$0");
                LinkEntry entry = fragment.listener;
                // With no listener set, neither branch does anything, not even dismiss.
                if (entry != null) {
                    AgreementFragment agreementFragment = entry.page;
                    BindingRoot root = agreementFragment.binding;
                    NullChecks.requireValue(root);
                    ((PhoneInputBinding) root).agreeCheckBox.setChecked(true);
                    int pageFlag = AgreementFragment.DEFAULT_FLAG;
                    // The dialog is found by tag on the agreement page's fragment manager and cast
                    // to ConfirmDialogFragment. After it is dismissed, a VerifyCodeRequest is
                    // dispatched with the entry's url.
                    HostFragment dialog = agreementFragment.fragmentManager().findByTag("TAG_AGREE_PROTOCOL_DIALOG");
                    if (dialog != null) {
                        ((ConfirmDialogFragment) dialog).dismissDialog(false, false);
                    }

                    ((AuthViewModel) agreementFragment.viewModel.getValue()).dispatch(new VerifyCodeRequest(entry.url));
                }

                return;
            }
            default: {
                int flag = ConfirmDialogFragment.DEFAULT_FLAG;
                NullChecks.requireParam(fragment, "this$0");
                LinkEntry entry = fragment.listener;
                if (entry != null) {
                    int pageFlag = AgreementFragment.DEFAULT_FLAG;
                    // The dialog is looked up on the page's fragment manager, not on this
                    // fragment's.
                    HostFragment dialog = entry.page.fragmentManager().findByTag("TAG_AGREE_PROTOCOL_DIALOG");
                    if (dialog != null) {
                        ((ConfirmDialogFragment) dialog).dismissDialog(false, false);
                    }
                }

                return;
            }
        }
    }
}
