package app.ui;

import android.view.View;

import app.remote.AuthViewModel;
import app.remote.RequestCreateAiCheck;
import app.remote.RequestUpdateAiCheck;
import com.ixnerix.yxt.databinding.ViewBinding3;
import androidx.viewbinding.ViewBinding;
import text.StringUtils2;
import toast.ToastHelper;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 handles back. Every other mode submits the diagnosis text.
 */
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
                int index = PatientDetailFragment2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(patientDetailFragment2, "this$0");
                // The host is popped only when this check on the activity fails.
                if (com.bumptech.glide.c_2.L(patientDetailFragment2.requireActivity())) {
                    com.bumptech.glide.c_2.F(patientDetailFragment2.requireActivity());
                } else {
                    patientDetailFragment2.pop();
                }
                return;
            }
            default: {
                int index = PatientDetailFragment2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(patientDetailFragment2, "this$0");
                ViewBinding binding = patientDetailFragment2.binding;
                Intrinsics.checkNotNull(binding);
                // Blank or whitespace-only input shows a toast and dispatches nothing.
                if (StringUtils2.isBlank(String.valueOf(((ViewBinding3) binding).diagnosisInput.getText()))) {
                    ToastHelper.show("\u8bf7\u8f93\u5165\u8bca\u65ad\u5185\u5bb9");
                } else {
                    ViewBinding binding2 = patientDetailFragment2.binding;
                    Intrinsics.checkNotNull(binding2);
                    // The diagnosis text is stored before either request is dispatched.
                    com.bumptech.glide.d_2.k = String.valueOf(((ViewBinding3) binding2).diagnosisInput.getText());
                    // A stored check id means the existing check is updated, otherwise a new one is created
                    int checkId = com.bumptech.glide.d_2.h;
                    Lazy viewModel = patientDetailFragment2.viewModel;
                    // A check id of 0 counts as no stored id.
                    if (checkId != 0) {
                        ((AuthViewModel) viewModel.getValue()).dispatch(new RequestUpdateAiCheck(com.bumptech.glide.d_2.h));
                    } else {
                        ((AuthViewModel) viewModel.getValue()).dispatch(new RequestCreateAiCheck());
                    }
                }
                return;
            }
        }
    }
}
