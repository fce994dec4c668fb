/*
 * Steps a numeric EditText up or down by one on each click. Actions 0 and 2 decrease the value but
 * never go below 1, and any other action increases it. Blank text is first replaced by "1", so
 * there is always a number to parse.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import kotlin.text.StringsKt;

public final class QuantityClickListener implements View.OnClickListener {
    public final int action;
    public final EditText input;

    public QuantityClickListener(EditText editText, int i) {
        this.action = i;
        this.input = editText;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        EditText editText = this.input;
        switch (i) {
            case 0:
                String obj = editText.getText().toString();
                // After this, blank text counts as 1, so decrementing blank gives "1" and
                // incrementing blank gives "2". Text that is not an integer, such as "1.5", makes
                // Integer.parseInt throw NumberFormatException.
                if (obj == null || StringsKt.isBlank(obj)) {
                    editText.setText("1");
                }
                int parseInt = Integer.parseInt(editText.getText().toString());
                // Values of 2 or more drop by one, so "5" becomes "4". Anything lower, including
                // "0" and negatives, is set to "1".
                if (parseInt >= 2) {
                    parseInt--;
                    editText.setText(String.valueOf(parseInt));
                    return;
                }
                editText.setText("1");
                return;
            case 1:
                String obj2 = editText.getText().toString();
                if (obj2 == null || StringsKt.isBlank(obj2)) {
                    editText.setText("1");
                }
                // "7" becomes "8". At Integer.MAX_VALUE the int addition wraps to
                // Integer.MIN_VALUE.
                editText.setText(String.valueOf(Integer.parseInt(editText.getText().toString()) + 1));
                return;
            // Same decrement with a floor of 1 as case 0.
            case 2:
                String obj3 = editText.getText().toString();
                if (obj3 == null || StringsKt.isBlank(obj3)) {
                    editText.setText("1");
                }
                int parseInt2 = Integer.parseInt(editText.getText().toString());
                if (parseInt2 >= 2) {
                    parseInt2 -= 1;
                    editText.setText(String.valueOf(parseInt2));
                    return;
                }
                editText.setText("1");
                return;
            // Action 1 and any action other than 0 or 2 reach an increment.
            default:
                String obj4 = editText.getText().toString();
                if (obj4 == null || StringsKt.isBlank(obj4)) {
                    editText.setText("1");
                }
                editText.setText(String.valueOf(Integer.parseInt(editText.getText().toString()) + 1));
                return;
        }
    }
}
