// Replacement for android-pdf-viewer's OnLoadCompleteListener (com.github.barteksc:android-pdf-viewer, not served
// here): the document is open, with nbPages pages.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
