package app.ui;

/**
 * Keeps a fixed reference to the practice screen it was built with.
 */
public final class StateHolder {
    public final ListFragment3 source;

    public StateHolder(ListFragment3 source) {
        this.source = source;
    }
}
