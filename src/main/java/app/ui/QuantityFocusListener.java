/*
 * When the EditText loses focus, replaces a blank or zero value with "1". Every mode behaves the
 * same, and gaining focus changes nothing.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import kotlin.text.StringsKt;

public final class QuantityFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final EditText input;

    public QuantityFocusListener(EditText editText, int i) {
        this.mode = i;
        this.input = editText;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int i = this.mode;
        EditText editText = this.input;
        switch (i) {
            case 0:
                // z is true while gaining focus; only losing focus triggers the check.
                if (!z) {
                    String obj = editText.getText().toString();
                    // The blank test comes first, so parseInt only sees non-blank text.
                    // Non-integer text makes it throw NumberFormatException, and negative values
                    // are left unchanged.
                    if (obj == null || StringsKt.isBlank(obj) || Integer.parseInt(editText.getText().toString()) == 0) {
                        editText.setText("1");
                        return;
                    }
                    return;
                }
                return;
            // Any mode other than 0 runs the same check.
            default:
                if (!z) {
                    String obj2 = editText.getText().toString();
                    if (obj2 == null || StringsKt.isBlank(obj2) || Integer.parseInt(editText.getText().toString()) == 0) {
                        editText.setText("1");
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
