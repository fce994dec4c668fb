package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.ixnerix.yxt.ui.widget.ProgressWebView;

/**
 * Hands a download the page starts to the system, which opens its URL.
 */
public final class WebDownloadListener implements DownloadListener {
    public final ProgressWebView webView;

    public WebDownloadListener(ProgressWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        try {
            webView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException ignored) {
            // No installed app can open this URL.
        }
    }
}
