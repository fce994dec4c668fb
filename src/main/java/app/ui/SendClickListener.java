/*
 * Click handler for PatientDetailFragment2 with two modes: mode 0 is a back action that deals with
 * the soft keyboard first, and any other mode submits the diagnosis text. Submitting stores the
 * text in AppGlobals.diagnosis and dispatches either RequestUpdateAiCheck or RequestCreateAiCheck
 * to the host's AuthViewModel, choosing between them by AppGlobals.inquiryId.
 */
package app.ui;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.databinding.FragmentPatientDetailBinding;
import app.remote.AuthViewModel;
import app.remote.RequestCreateAiCheck;
import app.remote.RequestUpdateAiCheck;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixnerix.yxt.AppGlobals;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SendClickListener implements View.OnClickListener {
    public final int mode;
    public final PatientDetailFragment2 host;

    public SendClickListener(PatientDetailFragment2 patientDetailFragment2, int mode) {
        this.mode = mode;
        this.host = patientDetailFragment2;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        PatientDetailFragment2 patientDetailFragment2 = this.host;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(patientDetailFragment2, "this$0");
                // The host is popped only when the soft keyboard is not showing.
                if (KeyboardUtils.isSoftInputVisible(patientDetailFragment2.requireActivity())) {
                    // A first press therefore only hides the keyboard, and a second press leaves
                    // the screen.
                    KeyboardUtils.hideSoftInput(patientDetailFragment2.requireActivity());
                } else {
                    patientDetailFragment2.pop();
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(patientDetailFragment2, "this$0");
                ViewBinding binding = patientDetailFragment2.binding;
                Intrinsics.checkNotNull(binding);
                // Blank means empty or whitespace only: input of three spaces shows the short
                // toast and sends nothing.
                if (StringsKt.isBlank(String.valueOf(((FragmentPatientDetailBinding) binding).diagnosisInput.getText()))) {
                    ToastUtils.showShort("\u8bf7\u8f93\u5165\u8bca\u65ad\u5185\u5bb9");
                } else {
                    ViewBinding binding2 = patientDetailFragment2.binding;
                    Intrinsics.checkNotNull(binding2);
                    // The text is saved in a static global rather than in either request object,
                    // and it is written before either request is dispatched.
                    AppGlobals.diagnosis = String.valueOf(((FragmentPatientDetailBinding) binding2).diagnosisInput.getText());
                    // A stored check id means the existing check is updated, otherwise a new one is created
                    int checkId = AppGlobals.inquiryId;
                    Lazy viewModel = patientDetailFragment2.viewModel;
                    // An inquiryId of 0 counts as no check yet. For example, 57 sends
                    // RequestUpdateAiCheck(57).
                    if (checkId != 0) {
                        ((AuthViewModel) viewModel.getValue()).dispatch(new RequestUpdateAiCheck(AppGlobals.inquiryId));
                    } else {
                        ((AuthViewModel) viewModel.getValue()).dispatch(new RequestCreateAiCheck());
                    }
                }
                return;
            }
        }
    }
}
