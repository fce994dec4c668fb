/*
 * Holds the ConstraintLayout root of a screen with a WebView and an ImageView named button, all
 * handed in by the caller; getRoot returns that root.
 */
package databinding;

import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_article_web (0x7f0d0074), built by WebViewFragment2.
 */
public final class ArticleWebBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView button;
    public final WebView webView;

    public ArticleWebBinding(ConstraintLayout rootView, ImageView button, WebView webView) {
        this.rootView = rootView;
        this.button = button;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
