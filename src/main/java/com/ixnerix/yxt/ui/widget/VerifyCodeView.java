/*
 * Code entry built from a layout with one hidden-cursor EditText and six TextView cells. A text
 * watcher on the EditText copies each typed character into its cell, stores the whole string in
 * text and calls onEditFullCallBack once the length equals the number of cells. setText only
 * overwrites the stored string and does not change the EditText or the cells.
 */
package com.ixnerix.yxt.ui.widget;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.listeners.EditFullCallback;

public final class VerifyCodeView extends RelativeLayout {

    /**
     * The array length, 6, sets how many characters count as a full code.
     */
    public final TextView[] codeViews;

    public final EditText editText;

    public EditFullCallback onEditFullCallBack;

    public String text;


    public final String getText() {
        return text;
    }

    public final void setOnEditFullCallBack(EditFullCallback onEditFullCallBack) {
        this.onEditFullCallBack = onEditFullCallBack;
    }

    public final void setText(String str) {
        text = str;
    }

    public VerifyCodeView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public VerifyCodeView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        codeViews = new TextView[6];
        // Inflating with this view as the root adds the layout's children directly under it, so
        // the findViewById calls below find them.
        inflate(context, 2131558700, this);
        View findViewById = findViewById(2131362032);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        editText = (EditText) findViewById;
        // The cursor is hidden because the typed characters are shown in the cells.
        editText.setCursorVisible(false);
        // The order of these lookups sets which cell shows which character position.
        codeViews[0] = findViewById(2131362952);
        codeViews[1] = findViewById(2131362953);
        codeViews[2] = findViewById(2131362954);
        codeViews[3] = findViewById(2131362955);
        codeViews[4] = findViewById(2131362956);
        codeViews[5] = findViewById(2131362957);
        // The watcher shows each typed character in its cell, keeps the typed text and reports a
        // full code to the callback.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String typed = s.toString();
                text = typed;
                for (int i = 0; i < codeViews.length; i++) {
                    // Every cell is rewritten on every change. For example, typing "12" fills cell
                    // 0 with "1" and cell 1 with "2" and empties cells 2 to 5, so deleting
                    // characters also clears their cells.
                    codeViews[i].setText(i < typed.length() ? String.valueOf(typed.charAt(i)) : "");
                }
                // The callback runs each time the length becomes exactly six, so deleting a
                // character and typing it again fires it again; nothing runs when no callback is
                // set.
                if (typed.length() == codeViews.length && onEditFullCallBack != null) {
                    onEditFullCallBack.onEditFull(typed);
                }
            }
        });
    }
}
