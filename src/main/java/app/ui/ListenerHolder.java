/*
 * Carries the ItemListFragment into VideoRecordAdapter, which onBindingInflated passes it to.
 */
package app.ui;

public final class ListenerHolder {

    public final ItemListFragment fragment;

    public ListenerHolder(ItemListFragment fragment) {
        this.fragment = fragment;
    }
}
