/*
 * Holds a patient form inside a ScrollView root: age, id card, name and phone EditTexts, one
 * ImageView and four TextViews. The constructor receives nine child views and fills twelve public
 * fields, because three views also get a second name.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_form (0x7f0d0096), the patient form built by InputFormFragment; FormClickListener
 * reads the fields under their own names.
 */
public final class FormBinding implements ViewBinding {
    private final ScrollView rootView;
    public final EditText etAge;
    public final EditText etIdcard;
    public final EditText editText3;
    public final EditText etName;
    public final EditText etPhone;
    public final ImageView imageView;
    public final TextView textView;
    public final TextView rbFemale;
    public final TextView textView2;
    public final TextView rbMale;
    public final TextView textView3;
    public final TextView textView4;

    public FormBinding(ScrollView rootView,
            EditText etAge,
            EditText etIdcard,
            EditText editText3,
            EditText etPhone,
            ImageView imageView,
            TextView textView,
            TextView textView2,
            TextView textView3,
            TextView textView4) {
        this.rootView = rootView;
        this.etAge = etAge;
        this.etIdcard = etIdcard;
        this.editText3 = editText3;
        // etName is the EditText passed as editText3, so reading either name reads the same input.
        this.etName = editText3;
        this.etPhone = etPhone;
        this.imageView = imageView;
        this.textView = textView;
        // rbFemale and rbMale are the TextViews passed as textView and textView2. They are typed
        // TextView, not RadioButton, so this binding holds no checked state for them.
        this.rbFemale = textView;
        this.textView2 = textView2;
        this.rbMale = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
