package app.ui;

import android.view.View;

import databinding.InfoBinding;
import app.remote.AuthViewModel;
import app.remote.VerifyCodeRequest;

/**
 * Click handler for VerifyCodeFragment. Action 0 calls e0; any other value submits the entered
 * code.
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
                O1.L_2.g(verifyCodeFragment, "this$0");
                verifyCodeFragment.e0();
                return;
            default:
                O1.L_2.g(verifyCodeFragment, "this$0");
                // cancel the previous collector before starting a new one
                V4.U_2 job = verifyCodeFragment.collectJob;
                if (job != null) {
                    job.a(null);
                }
                // The new collector is started before the request is dispatched below.
                verifyCodeFragment.collectJob = verifyCodeFragment.launchCollector();
                Object obj = verifyCodeFragment.binding;
                O1.L_2.d(obj);
                // The input text is sent exactly as typed, with no trimming or empty check here.
                VerifyCodeRequest verifyCodeRequest = new VerifyCodeRequest(((InfoBinding) obj).input.getText().toString());
                ((AuthViewModel) verifyCodeFragment.viewModel.getValue()).dispatch(verifyCodeRequest);
                return;
        }
    }
}
