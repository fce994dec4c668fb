package app.ui;

import app.adapter.ItemActionListener;

/**
 * Item action listener for PagedListFragment3. It only keeps a reference to that fragment.
 */
public final class ItemHolder implements ItemActionListener {
    public final PagedListFragment3 fragment;

    public ItemHolder(PagedListFragment3 pagedListFragment3) {
        this.fragment = pagedListFragment3;
    }
}
