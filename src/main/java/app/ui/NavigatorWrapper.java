/*
 * Holds a reference to a RefreshGridFragment and adds no behaviour of its own.
 */
package app.ui;

public final class NavigatorWrapper {
    public final RefreshGridFragment delegate;

    public NavigatorWrapper(RefreshGridFragment userCheckupFragment) {
        this.delegate = userCheckupFragment;
    }
}
