package app.net;

/**
 * Marks the screen that listens to the diagnosis web socket (see app.common.ResourceUtil); it
 * declares no members the code calls.
 */
public interface ConnectionListener {
}
