package app.net;

/**
 * The screen that listens to the diagnosis web socket (see app.common.ResourceUtil).
 */
public interface ConnectionListener {
    /** A text frame from the socket, on the socket's thread. */
    void onMessage(String text);
}
