/*
 * Two shared UiState instances, first and second, told apart only by identity because no equals is
 * defined.
 */
package app.remote;

public final class StatePair extends UiState {
    public static final StatePair first = new StatePair();
    public static final StatePair second = new StatePair();
}
