package app.ui;

import app.navigation.Navigator;

public final class NavigatorWrapper implements Navigator {
    public final RefreshGridFragment delegate;

    public NavigatorWrapper(RefreshGridFragment userCheckupFragment) {
        this.delegate = userCheckupFragment;
    }
}
