package app.ui;

import app.adapter.ItemClickCallback;

/**
 * Declares no methods of its own; it only keeps the source fragment.
 */
public final class ViewModelBridge implements ItemClickCallback {
    public final ItemListFragment3 source;

    public ViewModelBridge(ItemListFragment3 itemListFragment3) {
        this.source = itemListFragment3;
    }
}
