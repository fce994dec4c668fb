package app.ui;

/**
 * Keeps a fixed reference to the ViewModelHolder it was built with.
 */
public final class StateHolder {
    public final ViewModelHolder source;

    public StateHolder(ViewModelHolder source) {
        this.source = source;
    }
}
