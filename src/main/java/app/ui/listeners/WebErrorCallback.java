package app.ui.listeners;

/**
 * Listener type ProgressWebView.setOnErrorListener takes.
 */
public interface WebErrorCallback {
}
