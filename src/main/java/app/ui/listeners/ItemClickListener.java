package app.ui.listeners;

/**
 * Listener held by ScrollTextView for clicks on the message shown; the click itself is read from
 * the implementing object (see NoticeClickListener).
 */
public interface ItemClickListener {
}
