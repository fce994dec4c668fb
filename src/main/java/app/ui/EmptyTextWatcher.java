/*
 * Supplies a TextWatcher whose three callbacks have empty bodies, so attaching it has no effect on
 * the text or its edits.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

// Watcher that ignores all text changes.
public final class EmptyTextWatcher implements TextWatcher {
    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
