// Replacement for android-pdf-viewer's OnPageScrollListener (com.github.barteksc:android-pdf-viewer, not served
// here): the document scrolled; positionOffset runs from 0 at the top to 1 at the end.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageScrollListener {
    void onPageScrolled(int page, float positionOffset);
}
