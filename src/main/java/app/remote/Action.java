package app.remote;

/**
 * Marker for what BaseViewModel.handleRequest takes. ApiRequest is the only implementation; it
 * declares no members.
 */
public interface Action {
}
