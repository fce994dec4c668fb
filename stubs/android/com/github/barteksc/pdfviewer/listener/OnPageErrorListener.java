// Replacement for android-pdf-viewer's OnPageErrorListener (com.github.barteksc:android-pdf-viewer, not served
// here): a page could not be drawn.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
