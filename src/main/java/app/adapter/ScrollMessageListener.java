/*
 * Item click listener for the home notice ticker. It holds the HomeAdapter that installed it.
 */
package app.adapter;

import app.ui.listeners.ItemClickListener;

public final class ScrollMessageListener implements ItemClickListener {
    public final HomeAdapter owner;

    public ScrollMessageListener(HomeAdapter homeAdapter) {
        this.owner = homeAdapter;
    }
}
