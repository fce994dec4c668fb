/*
 * Edit text fixed to multi-line input with capitalized sentences and at least seven lines. When
 * the keyboard connects, it lets the IME show its action key and passes on the view's own input
 * type.
 */
package com.ixnerix.yxt.ui.widget;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

public final class MultiLineWithNextEditText extends AppCompatEditText {

    public MultiLineWithNextEditText(Context context) {
        this(context, null, 6, 0);
    }

    public MultiLineWithNextEditText(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public MultiLineWithNextEditText(Context context, AttributeSet attributeSet, int i, int i2) {
        // Bit 2 of the mask chooses whether attributeSet is dropped: the one-argument form passes
        // 6, so null is used; the two-argument form passes 4, so the given attributes are kept.
        // Both use the platform editTextStyle.
        this(context, (i & 2) != 0 ? null : attributeSet, android.R.attr.editTextStyle);
    }

    public MultiLineWithNextEditText(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // Text, multi-line, capitalized sentences.
        setInputType(147457);
        setMinLines(7);
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        Intrinsics.checkNotNullParameter(editorInfo, "outAttrs");
        InputConnection connection = super.onCreateInputConnection(editorInfo);
        // Clear IME_FLAG_NO_ENTER_ACTION so the keyboard shows its action key on a multi-line field.
        editorInfo.imeOptions &= 0xbfffffff;
        // Copies the view's input type into the IME's editor info so the multi-line flag reaches
        // the keyboard.
        editorInfo.inputType = getInputType();
        // Throws if the base class returned no connection, so callers never get null.
        Intrinsics.checkNotNull(connection);
        return connection;
    }
}
