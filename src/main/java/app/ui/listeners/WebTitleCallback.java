package app.ui.listeners;

/**
 * Listener type ProgressWebView.setOnTitleListener takes.
 */
public interface WebTitleCallback {
}
