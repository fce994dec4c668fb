/*
 * WebView that carries a thin horizontal progress bar as a child view and hands itself to its
 * client, chrome client and download listener. The settings turn on DOM storage and saved form
 * data, use a narrow-column layout and turn zoom off. On every scroll the bar is moved to the new
 * scroll offset, so it stays at the visible top.
 */
package com.ixnerix.yxt.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import app.ui.LongClickHandler;

import app.ui.listeners.ProgressWebChromeClient;
import app.ui.listeners.ProgressWebViewClient;
import app.ui.listeners.WebDownloadListener;
import app.ui.listeners.WebErrorCallback;
import app.ui.listeners.WebTitleCallback;

public class ProgressWebView extends WebView {

    public static final int DEFAULT_VALUE = 0;

    public final Context context;
    public final ProgressBar progressBar;

    public ProgressWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // WebView lays out its children as an AbsoluteLayout, so these params mean full width, 5
        // px high, placed at x 0, y 0.
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(-1, 5, 0, 0));
        progressBar.setProgressDrawable(ContextCompat.getDrawable(context, 2131231660));
        addView(progressBar);
        setWebViewClient(new ProgressWebViewClient(this));
        setWebChromeClient(new ProgressWebChromeClient(this));
        getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        getSettings().setSaveFormData(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setSupportZoom(false);
        getSettings().setBuiltInZoomControls(false);
        getSettings().setDisplayZoomControls(false);
        // Returning false leaves every touch to the WebView's own handling.
        setOnTouchListener((v, event) -> false);
        setOnLongClickListener(new LongClickHandler(3));
        setOnLongClickListener(new LongClickHandler(4));
        setDownloadListener(new WebDownloadListener(this));
    }

    // Keeps the progress bar pinned to the visible top edge while the page scrolls.
    @Override
    public final void onScrollChanged(int i, int i2, int i3, int i4) {
        AbsoluteLayout.LayoutParams layoutParams = (AbsoluteLayout.LayoutParams) progressBar.getLayoutParams();
        // The new scroll offsets become the bar's position in content coordinates. For example,
        // after scrolling to y 300 the bar is placed at y 300, which is the top of the visible
        // area.
        layoutParams.x = i;
        layoutParams.y = i2;
        progressBar.setLayoutParams(layoutParams);
        // The bar is moved before super runs, so the new position is set before the scroll is
        // passed on.
        super.onScrollChanged(i, i2, i3, i4);
    }

    public void setOnTitleListener(WebTitleCallback onTitleBackListener) {
    }

    public void setOnErrorListener(WebErrorCallback webErrorCallback) {
    }
}
