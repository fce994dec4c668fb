package app.ui;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.databinding.PhoneInputBinding;

/**
 * Kind 0 toggles the agreement checkbox, kind 1 opens the user agreement, and any other kind opens
 * the privacy policy.
 */
public final class AgreementLinkSpan extends ClickableSpan {
    public final int kind;
    public final AgreementFragment owner;

    public AgreementLinkSpan(AgreementFragment agreementFragment, int i) {
        this.kind = i;
        this.owner = agreementFragment;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                O1.L_2.g(view, "p0");
                AgreementFragment agreementFragment = this.owner;
                F0.a_2 obj = agreementFragment.binding;
                O1.L_2.d(obj);
                PhoneInputBinding phoneInputBinding = (PhoneInputBinding) obj;
                F0.a_2 obj2 = agreementFragment.binding;
                O1.L_2.d(obj2);
                // The current state is read and its opposite set, so a checked box becomes
                // unchecked.
                phoneInputBinding.agreeCheckBox.setChecked(!((PhoneInputBinding) obj2).agreeCheckBox.isChecked());
                return;
            case 1:
                O1.L_2.g(view, "p0");
                AgreementFragment agreementFragment2 = this.owner;
                String title = H5.e0_2.w(agreementFragment2.X(), 2131952169);
                Bundle bundle = new Bundle();
                bundle.putString("KEY_TOOLBAR_TITLE", title);
                // KEY_PARAMS selects which page WebViewFragment3 shows. Each tap builds a new
                // fragment.
                bundle.putString("KEY_PARAMS", "user_agreement");
                WebViewFragment3 webViewFragment3 = new WebViewFragment3();
                webViewFragment3.a0(bundle);
                agreementFragment2.f0(webViewFragment3);
                return;
            default:
                O1.L_2.g(view, "p0");
                AgreementFragment agreementFragment3 = this.owner;
                String title2 = H5.e0_2.w(agreementFragment3.X(), 2131952165);
                Bundle bundle2 = new Bundle();
                bundle2.putString("KEY_TOOLBAR_TITLE", title2);
                bundle2.putString("KEY_PARAMS", "privacy_policy");
                WebViewFragment3 webViewFragment32 = new WebViewFragment3();
                webViewFragment32.a0(bundle2);
                agreementFragment3.f0(webViewFragment32);
                return;
        }
    }

    @Override // android.text.style.ClickableSpan
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.kind) {
            case 0:
                O1.L_2.g(textPaint, "ds");
                return;
            case 1:
                O1.L_2.g(textPaint, "ds");
                return;
            default:
                O1.L_2.g(textPaint, "ds");
                return;
        }
    }
}
