/*
 * Keeps the given MemberProfileFragment, which builds it for its class-list adapter.
 */
package app.ui;

public final class ListItemCallbacks {
    public final MemberProfileFragment fragment;

    public ListItemCallbacks(MemberProfileFragment fragment) {
        this.fragment = fragment;
    }
}
