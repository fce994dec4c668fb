package app.ui;

/**
 * Item listener for PagedListFragment3's adapter. It only keeps a reference to that fragment.
 */
public final class ItemHolder {
    public final PagedListFragment3 fragment;

    public ItemHolder(PagedListFragment3 pagedListFragment3) {
        this.fragment = pagedListFragment3;
    }
}
