package app.ui;

import app.adapter.Holder;

/**
 * Holder that only keeps a reference to its ListFragment. It adds no behaviour of its own.
 */
public final class DelegatingHolder implements Holder {
    public final ListFragment source;

    public DelegatingHolder(ListFragment source) {
        this.source = source;
    }
}
