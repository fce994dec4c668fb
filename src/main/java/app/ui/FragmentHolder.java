/*
 * Holds one fixed ListFragment2 reference, which ListFragment2 hands to its NoticeListAdapter.
 */
package app.ui;

public final class FragmentHolder {
    public final ListFragment2 fragment;

    public FragmentHolder(ListFragment2 fragment) {
        this.fragment = fragment;
    }
}
