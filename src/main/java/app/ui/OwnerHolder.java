/*
 * Holds a reference to a PagedListFragment4 for code that needs it.
 */
package app.ui;

public final class OwnerHolder {
    public final PagedListFragment4 fragment;

    public OwnerHolder(PagedListFragment4 pagedListFragment4) {
        this.fragment = pagedListFragment4;
    }
}
