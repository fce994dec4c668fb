// Replacement for android-pdf-viewer's OnPageChangeListener (com.github.barteksc:android-pdf-viewer, not served
// here): the page shown changed (page counts from 0).
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
