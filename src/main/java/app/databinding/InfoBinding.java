/*
 * Holds the views of the verification code screen: a back image, two labels, the phone label, a
 * countdown label and the code entry widget. The constructor takes six views but sets eight
 * fields: input is the same view as phoneText and etCode the same as codeView, so either name
 * reaches one widget.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnerix.yxt.ui.widget.VerifyCodeView;

/**
 * Binding of fragment_info (0x7f0d00ae), the code entry built by VerifyCodeFragment.
 */
public final class InfoBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView backImage;
    public final TextView textView;
    public final TextView phoneText;
    public final TextView input;
    public final TextView tvTime;
    public final VerifyCodeView codeView;
    public final VerifyCodeView etCode;

    public InfoBinding(ConstraintLayout rootView,
            ImageView backImage,
            TextView textView,
            TextView phoneText,
            TextView tvTime,
            VerifyCodeView codeView) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.textView = textView;
        this.phoneText = phoneText;
        this.input = phoneText;
        this.tvTime = tvTime;
        this.codeView = codeView;
        this.etCode = codeView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
