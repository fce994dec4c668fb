/*
 * Groups a ConstraintLayout root with a back ImageView, a title TextView and a ProgressWebView, so
 * callers reach the views as fields.
 */
package com.ixnerix.yxt.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnerix.yxt.ui.widget.ProgressWebView;

/**
 * Binding of fragment_web_view (0x7f0d007b), built by WebViewFragment3.
 */
public final class WebViewBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView back;
    public final TextView title;
    public final ProgressWebView webView;

    /**
     * The caller finds the views and passes them in; nothing here checks that they are non-null or
     * that they sit inside rootView.
     */
    public WebViewBinding(ConstraintLayout rootView, ImageView back, TextView title, ProgressWebView webView) {
        this.rootView = rootView;
        this.back = back;
        this.title = title;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
