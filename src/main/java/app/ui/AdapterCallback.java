/*
 * Holds the owning PagedListFragment; PagedListFragment passes one to ShareAnalysisAdapter.
 */
package app.ui;

public final class AdapterCallback {
    public final PagedListFragment fragment;

    public AdapterCallback(PagedListFragment owner) {
        this.fragment = owner;
    }
}
