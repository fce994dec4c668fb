/*
 * Holds the views of the phone number entry screen: the root, a Button, an agreement CheckBox, an
 * AppCompatEditText for the number and a TextView. The binding does no checking of its own;
 * reading the number or the checkbox state is left to the code that holds it. Each view is stored
 * under one name.
 */
package app.databinding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_phone_input (0x7f0d008a), built by AgreementFragment (UiEventHandler kind 15, LoginFragment).
 */
public final class PhoneInputBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button button;
    public final CheckBox agreeCheckBox;
    public final AppCompatEditText etPhone;
    public final TextView textView;

    public PhoneInputBinding(ConstraintLayout rootView,
            Button button,
            CheckBox agreeCheckBox,
            AppCompatEditText etPhone,
            TextView textView) {
        this.rootView = rootView;
        this.button = button;
        this.agreeCheckBox = agreeCheckBox;
        this.etPhone = etPhone;
        this.textView = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
