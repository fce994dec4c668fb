package app.ui;

import app.adapter.DialogCloseListener;
import app.adapter.ItemResultListener;
import app.ui.base.BaseSwipeBackFragment;

/**
 * Pairs a fragment with a position so one object can serve as item, close and profile callback.
 */
public final class CallbackAdapter implements ItemResultListener, DialogCloseListener, GetProfileAction {
    public final int position;
    public final BaseSwipeBackFragment fragment;

    public CallbackAdapter(BaseSwipeBackFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }

}
