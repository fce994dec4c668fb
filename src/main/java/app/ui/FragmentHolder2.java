/*
 * Carries a PagedListFragment2 reference, which that fragment hands to its DoctorAdapter.
 */
package app.ui;

public final class FragmentHolder2 {
    public final PagedListFragment2 fragment;

    public FragmentHolder2(PagedListFragment2 pagedListFragment2) {
        fragment = pagedListFragment2;
    }
}
