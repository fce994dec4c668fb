/*
 * Empty base type declaring no members, extended by ErrorState, LoadingState and StatePair.
 */
package app.remote;

public abstract class UiState {
}
