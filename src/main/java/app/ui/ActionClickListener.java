package app.ui;

import android.view.View;

import app.databinding.InfoBinding;
import app.remote.AuthViewModel;
import app.remote.VerifyCodeRequest;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

/**
 * Click handler for VerifyCodeFragment. Action 0 goes back; any other value sends the code again
 * to the shown phone number.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final VerifyCodeFragment owner;

    public ActionClickListener(VerifyCodeFragment verifyCodeFragment, int i) {
        this.action = i;
        this.owner = verifyCodeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        VerifyCodeFragment verifyCodeFragment = this.owner;
        switch (i) {
            case 0:
                int i2 = VerifyCodeFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(verifyCodeFragment, "this$0");
                verifyCodeFragment.pop();
                return;
            default:
                Intrinsics.checkNotNullParameter(verifyCodeFragment, "this$0");
                // cancel the previous collector before starting a new one
                Job job = verifyCodeFragment.collectJob;
                if (job != null) {
                    job.cancel(null);
                }
                // The new collector is started before the request is dispatched below.
                verifyCodeFragment.collectJob = verifyCodeFragment.launchCollector();
                Object obj = verifyCodeFragment.binding;
                Intrinsics.checkNotNull(obj);
                // The phone text is sent exactly as shown, with no trimming or empty check here.
                VerifyCodeRequest verifyCodeRequest = new VerifyCodeRequest(((InfoBinding) obj).phoneText.getText().toString());
                ((AuthViewModel) verifyCodeFragment.viewModel.getValue()).dispatch(verifyCodeRequest);
                return;
        }
    }
}
