// Replacement for ExpandableTextView (com.github.MZCretin:ExpandableTextView, not served here): a TextView for a
// long text. setContent shows it cut to four lines ending in "展开"; a tap shows all of it ending in "收起", and a
// second tap cuts it again. A text of four lines or fewer is shown as it is.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ExpandableTextView extends AppCompatTextView {
    private static final int MAX_LINES = 4;
    private static final String EXPAND = "展开";
    private static final String CONTRACT = "收起";
    private static final int LINK_COLOR = 0xFF3F7FD8;

    private String mContent = "";
    private CharSequence mCollapsed;
    private boolean mExpanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> toggle());
    }

    public void setContent(String content) {
        mContent = content != null ? content : "";
        mCollapsed = null;
        mExpanded = false;
        setText(mContent);
        // The cut needs the laid-out lines.
        post(this::cutToMaxLines);
    }

    private void cutToMaxLines() {
        Layout layout = getLayout();
        if (mExpanded || layout == null || layout.getLineCount() <= MAX_LINES) {
            return;
        }
        int end = Math.max(0, layout.getLineEnd(MAX_LINES - 1) - EXPAND.length() - 2);
        mCollapsed = withLink(mContent.substring(0, Math.min(end, mContent.length())).trim() + "…", EXPAND);
        setText(mCollapsed);
    }

    private void toggle() {
        if (mCollapsed == null) {
            return;
        }
        mExpanded = !mExpanded;
        setText(mExpanded ? withLink(mContent + " ", CONTRACT) : mCollapsed);
    }

    private static CharSequence withLink(String text, String link) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text).append(link);
        builder.setSpan(new ForegroundColorSpan(LINK_COLOR), text.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
