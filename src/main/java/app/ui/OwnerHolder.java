package app.ui;

/**
 * Only holds a PagedListFragment4 reference and declares no behaviour.
 */
public final class OwnerHolder {
    public final PagedListFragment4 owner;

    public OwnerHolder(PagedListFragment4 pagedListFragment4) {
        this.owner = pagedListFragment4;
    }
}
