package com.ixnerix.yxt.ui.widget;

import runtime.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.listeners.EditFullCallback;

import text.CodeTextWatcher;

/**
 * Code entry made of one EditText with a hidden cursor and six TextViews that show the characters.
 */
public final class VerifyCodeView extends RelativeLayout {

    public final TextView[] codeViews;

    public final EditText editText;

    public EditFullCallback onEditFullCallBack;

    public String text;


    /**
     * Returns only the stored field; it is not read from editText.
     */
    public final String getText() {
        return text;
    }

    public final void setOnEditFullCallBack(EditFullCallback onEditFullCallBack) {
        this.onEditFullCallBack = onEditFullCallBack;
    }

    /**
     * Only stores the value; editText and codeViews are not updated.
     */
    public final void setText(String str) {
        text = str;
    }

    public VerifyCodeView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public VerifyCodeView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Length 6 must match the six view ids assigned below.
        codeViews = new TextView[6];
        // The layout is inflated into this view, so the findViewById lookups must come after it.
        inflate(context, 2131558700, this);
        View findViewById = findViewById(2131362032);
        Intrinsics.f(findViewById, "findViewById(...)");
        editText = (EditText) findViewById;
        editText.setCursorVisible(false);
        codeViews[0] = findViewById(2131362952);
        codeViews[1] = findViewById(2131362953);
        codeViews[2] = findViewById(2131362954);
        codeViews[3] = findViewById(2131362955);
        codeViews[4] = findViewById(2131362956);
        codeViews[5] = findViewById(2131362957);
        // The watcher receives this view so it can reach codeViews and the callback.
        editText.addTextChangedListener(new CodeTextWatcher(5, this));
    }
}
