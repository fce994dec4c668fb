/*
 * Wraps one ListFragment in a final field set once by the constructor.
 */
package app.ui;

public final class DelegatingHolder {
    public final ListFragment fragment;

    public DelegatingHolder(ListFragment source) {
        this.fragment = source;
    }
}
