/*
 * Mirrors a WebView's load progress on the progress bar of a ProgressWebView, showing and updating
 * the bar while loading and hiding it at 100.
 */
package app.ui.listeners;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ixnerix.yxt.ui.widget.ProgressWebView;

public final class ProgressWebChromeClient extends WebChromeClient
{
	public final ProgressWebView webView;
	
	public ProgressWebChromeClient(final ProgressWebView webView)
	{
		super();
		this.webView = webView;
	}
	@Override
	public final void onProgressChanged(final WebView webView, final int n)
	{
		final ProgressWebView webView2 = this.webView;
		if (n == 100)
		{
			// 8 is View.GONE; the 0 below is View.VISIBLE.
			webView2.progressBar.setVisibility(8);
		}
		else
		{
			// Re-shows the bar when a new load starts after a finished one.
			if (webView2.progressBar.getVisibility() == 8)
			{
				webView2.progressBar.setVisibility(0);
			}
			webView2.progressBar.setProgress(n);
		}
		super.onProgressChanged(webView, n);
	}
	@Override
	public final void onReceivedTitle(final WebView webView, final String s)
	{
		super.onReceivedTitle(webView, s);
		this.webView.getClass();
	}
}
