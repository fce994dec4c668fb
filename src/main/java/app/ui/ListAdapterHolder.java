/*
 * Keeps the ConsultListFragment given to NoticeAdapter2 as a back-reference.
 */
package app.ui;

public final class ListAdapterHolder {
    public final ConsultListFragment fragment;

    public ListAdapterHolder(ConsultListFragment consultListFragment) {
        this.fragment = consultListFragment;
    }
}
