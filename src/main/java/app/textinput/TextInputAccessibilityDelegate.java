/*
 * Fills the accessibility node of a TextInputLayout's field from the layout's current text, hint,
 * placeholder, error and counter state, and links the node to the prefix or start icon and to a
 * label view. For the node text it prefers the entered text, then the hint (optionally with the
 * placeholder), then the placeholder alone. Both callbacks finish by forwarding to the icon
 * delegate taken from textInputLayout.c.
 */
package app.textinput;

import accessibility.NodeInfoWrapper;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;

import viewsupport.AccessibilityDelegateBase;

public final class TextInputAccessibilityDelegate extends AccessibilityDelegateBase {
    public final TextInputLayout textInputLayout;

    public TextInputAccessibilityDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper info) {
        // The platform delegate fills the node first; the rest of the method overrides or adds
        // fields on it.
        View.AccessibilityDelegate delegate = this.delegate;
        AccessibilityNodeInfo nodeInfo = info.nodeInfo;
        delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo);
        TextInputLayout textInputLayout = this.textInputLayout;
        EditText editText = textInputLayout.getEditText();
        CharSequence text = editText != null ? editText.getText() : null;
        CharSequence hint = textInputLayout.getHint();
        CharSequence error = textInputLayout.getError();
        CharSequence placeholderText = textInputLayout.getPlaceholderText();
        int counterMaxLength = textInputLayout.getCounterMaxLength();
        CharSequence counterOverflowDescription = textInputLayout.getCounterOverflowDescription();
        boolean hasText = !TextUtils.isEmpty(text);
        int showError = 1;
        boolean hasHint = !TextUtils.isEmpty(hint);
        // The placeholder is appended to the hint only while A0 is false.
        boolean placeholderAllowed = !textInputLayout.A0;
        boolean hasError = !TextUtils.isEmpty(error);
        // an error is reported only when there is an error or a counter overflow description
        if (!hasError && TextUtils.isEmpty(counterOverflowDescription)) {
            showError = 0;
        }
        String hintText = hasHint ? hint.toString() : "";
        StartIconLayout startIconLayout = textInputLayout.b;
        AppCompatTextView prefixView = startIconLayout.prefixTextView;
        // A visible prefix becomes the node's label-for target and its traversal anchor. Otherwise
        // the start icon is the anchor, so traversal reaches the field after whichever of the two
        // precedes it.
        if (prefixView.getVisibility() == View.VISIBLE) {
            nodeInfo.setLabelFor(prefixView);
            nodeInfo.setTraversalAfter(prefixView);
        } else {
            nodeInfo.setTraversalAfter(startIconLayout.startIconView);
        }
        // Example: with no text, hint "City" and placeholder "Paris", A0 false gives "City, Paris"
        // and A0 true gives "City". With no hint at all the result is "Paris".
        if (hasText) {
            nodeInfo.setText(text);
        } else if (!TextUtils.isEmpty(hintText)) {
            nodeInfo.setText(hintText);
            if (placeholderAllowed && placeholderText != null) {
                nodeInfo.setText(hintText + ", " + placeholderText);
            }
        } else if (placeholderText != null) {
            nodeInfo.setText(placeholderText);
        }
        if (!TextUtils.isEmpty(hintText)) {
            nodeInfo.setHintText(hintText);
            // The node reports that it is showing the hint only while the field has no text.
            nodeInfo.setShowingHintText(!hasText);
        }
        // The limit is reported only when the text length equals counterMaxLength. For example,
        // with a maximum of 10, ten characters report 10 and nine report -1.
        nodeInfo.setMaxTextLength((text == null || text.length() != counterMaxLength) ? -1 : counterMaxLength);
        if (showError != 0) {
            // Without error text, the counter overflow description is reported as the error
            // instead.
            if (!hasError) {
                error = counterOverflowDescription;
            }
            nodeInfo.setError(error);
        }
        // A non-null label view replaces the prefix that may have been set as label-for earlier,
        // because the node keeps a single label-for target.
        AppCompatTextView labelView = textInputLayout.j.labelTextView;
        if (labelView != null) {
            nodeInfo.setLabelFor(labelView);
        }
        textInputLayout.c.getIconDelegate().onInitializeAccessibilityNodeInfo(info);
    }

    @Override
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
        // Default population runs first, and then the icon delegate adds to the event.
        super.onPopulateAccessibilityEvent(view, event);
        this.textInputLayout.c.getIconDelegate().onPopulateAccessibilityEvent(event);
    }
}
