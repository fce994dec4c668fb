/*
 * Implements a TextWatcher for one EditText that rewrites each edit in afterTextChanged and falls
 * back to the text saved in beforeTextChanged if the rewrite throws. The updating flag makes both
 * callbacks ignore the changes the watcher makes itself.
 */
package app.net;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** Keeps the text of an EditText a non-negative number with at most two decimals. */
public final class DecimalInputWatcher implements TextWatcher {
    public final EditText editText;
    /**
     * Text from before the latest user edit, used only to restore the field when a rewrite fails.
     */
    public String previousText;
    /**
     * True while this watcher replaces the text, since that replacement fires the same callbacks
     * again.
     */
    public boolean updating;

    public DecimalInputWatcher(EditText editText) {
        this.editText = editText;
        this.previousText = "";
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        if (editable == null || this.updating) {
            return;
        }
        String string = editable.toString();
        // Minus signs are removed anywhere, so "-5" and "5-" both become "5".
        String cleaned = StringsKt.replace(string, "-", "", false);
        if (Intrinsics.areEqual(cleaned, ".")) {
            cleaned = "0.";
        } else if (StringsKt.startsWith(cleaned, "0", false) && cleaned.length() > 1 && !StringsKt.startsWith(cleaned, "0.", false)) {
            String rest = cleaned.substring(1);
            Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
            cleaned = rest;
        }
        // dotIndex stays valid after the extra-dot removal below because only characters after the
        // first dot are dropped; "1.2.3" becomes "1.23".
        int dotIndex = StringsKt.indexOf(cleaned, '.', 0, false);
        if (dotIndex != -1) {
            int afterDot = dotIndex + 1;
            // drop every dot after the first one
            if (StringsKt.indexOf(cleaned, '.', afterDot, false) != -1) {
                String head = cleaned.substring(0, afterDot);
                Intrinsics.checkNotNullExpressionValue(head, "this as java.lang.String…ing(startIndex, endIndex)");
                String tail = cleaned.substring(afterDot);
                Intrinsics.checkNotNullExpressionValue(tail, "this as java.lang.String).substring(startIndex)");
                cleaned = head.concat(StringsKt.replace(tail, ".", "", false));
            }
        }
        // Keeps two decimals by cutting at dotIndex + 3, so "1.239" becomes "1.23" while "1.2" is
        // left alone.
        if (dotIndex != -1) {
            String decimals = cleaned.substring(dotIndex + 1);
            Intrinsics.checkNotNullExpressionValue(decimals, "this as java.lang.String).substring(startIndex)");
            if (decimals.length() > 2) {
                cleaned = cleaned.substring(0, dotIndex + 3);
                Intrinsics.checkNotNullExpressionValue(cleaned, "this as java.lang.String…ing(startIndex, endIndex)");
            }
        }
        // Leaving valid text untouched avoids a replacement and a cursor jump on every keystroke.
        if (Intrinsics.areEqual(string, cleaned)) {
            return;
        }
        try {
            this.updating = true;
            int length = cleaned.length();
            editable.replace(0, string.length(), cleaned);
            EditText editText = this.editText;
            int length2 = cleaned.length();
            if (length > length2) {
                length = length2;
            }
            // Both lengths are taken from cleaned, so the cursor always lands at the end of the
            // new text.
            editText.setSelection(length);
        } catch (Exception unused) {
            // Runs while updating is still true, so restoring the old text is not cleaned again.
            editable.replace(0, string.length(), this.previousText);
        } finally {
            this.updating = false;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        if (this.updating) {
            return;
        }
        String string = "";
        if (charSequence != null) {
            String text = charSequence.toString();
            if (text != null) {
                string = text;
            }
        }
        // Skipped while updating, so the saved text stays the one from before the user's last
        // edit.
        this.previousText = string;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
