/*
 * WebViewClient bound to a ProgressWebView; on a load error it keeps the default handling, and the
 * getClass call that follows only dereferences the stored view.
 */
package app.ui.listeners;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixnerix.yxt.ui.widget.ProgressWebView;

public final class ProgressWebViewClient extends WebViewClient
{
	public final ProgressWebView webView;
	public ProgressWebViewClient(final ProgressWebView webView)
	{
		super();
		this.webView = webView;
	}
	@Override
	public final void onReceivedError(final WebView webView, final int n, final String s, final String s2)
	{
		super.onReceivedError(webView, n, s, s2);
		this.webView.getClass();
	}
}
