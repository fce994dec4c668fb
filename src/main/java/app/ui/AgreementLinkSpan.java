/*
 * Turns a tap on part of the agreement text into an action on the owning AgreementFragment, chosen
 * by the kind given at construction. Kind 0 flips the agreement check box in the fragment's
 * binding. Kind 1 opens WebViewFragment3 with "user_agreement" as its KEY_PARAMS and a title
 * string from resources. Any other kind opens WebViewFragment3 the same way with "privacy_policy".
 * updateDrawState is overridden without calling super, so the span text keeps the TextView's
 * normal paint instead of the default link color and underline.
 */
package app.ui;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.databinding.PhoneInputBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AgreementLinkSpan extends ClickableSpan {
    /**
     * Fixed at construction; 0 and 1 have their own branches, and every other value takes the
     * privacy-policy branch in both methods.
     */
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
                Intrinsics.checkNotNullParameter(view, "p0");
                AgreementFragment agreementFragment = this.owner;
                ViewBinding obj = agreementFragment.binding;
                Intrinsics.checkNotNull(obj);
                // The cast needs the fragment's binding to be a PhoneInputBinding, or it throws
                // ClassCastException; a null binding fails the checkNotNull first.
                PhoneInputBinding phoneInputBinding = (PhoneInputBinding) obj;
                ViewBinding obj2 = agreementFragment.binding;
                Intrinsics.checkNotNull(obj2);
                // Sets the box to the opposite of its current state, so tapping the linked text
                // works like tapping the check box itself.
                phoneInputBinding.agreeCheckBox.setChecked(!((PhoneInputBinding) obj2).agreeCheckBox.isChecked());
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "p0");
                AgreementFragment agreementFragment2 = this.owner;
                // The title is looked up when the tap happens, so it uses the resources of the
                // current context.
                String title = agreementFragment2.requireContext().getString(2131952169);
                Bundle bundle = new Bundle();
                bundle.putString("KEY_TOOLBAR_TITLE", title);
                bundle.putString("KEY_PARAMS", "user_agreement");
                WebViewFragment3 webViewFragment3 = new WebViewFragment3();
                webViewFragment3.setArguments(bundle);
                agreementFragment2.start(webViewFragment3);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "p0");
                AgreementFragment agreementFragment3 = this.owner;
                String title2 = agreementFragment3.requireContext().getString(2131952165);
                Bundle bundle2 = new Bundle();
                bundle2.putString("KEY_TOOLBAR_TITLE", title2);
                bundle2.putString("KEY_PARAMS", "privacy_policy");
                WebViewFragment3 webViewFragment32 = new WebViewFragment3();
                webViewFragment32.setArguments(bundle2);
                agreementFragment3.start(webViewFragment32);
                return;
        }
    }

    @Override // android.text.style.ClickableSpan
    public final void updateDrawState(TextPaint textPaint) {
        // Each branch only null-checks the paint, so no branch changes how the span is drawn.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                return;
            default:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                return;
        }
    }
}
