/*
 * Routes taps on TabbedPagerFragment's controls by an action value fixed at construction. The
 * listener keeps no state beyond that value and its owner, so one fragment can register several
 * instances, each with a different action.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Action 0 opens a new AiChatFragment through start, so each tap creates a fresh instance. Any
 * other action goes back.
 */
public final class NavClickListener implements View.OnClickListener {
    public final int action;
    public final TabbedPagerFragment owner;

    public NavClickListener(TabbedPagerFragment tabbedPagerFragment, int i) {
        this.action = i;
        this.owner = tabbedPagerFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        TabbedPagerFragment tabbedPagerFragment = this.owner;
        switch (i) {
            case 0:
                String[] strArr = TabbedPagerFragment.tabTitles;
                Intrinsics.checkNotNullParameter(tabbedPagerFragment, "this$0");
                AiChatFragment aiChatFragment = new AiChatFragment();
                // The new fragment is handed to the owner's start. Repeated taps each push another
                // instance.
                tabbedPagerFragment.start(aiChatFragment);
                break;
            default:
                String[] strArr2 = TabbedPagerFragment.tabTitles;
                Intrinsics.checkNotNullParameter(tabbedPagerFragment, "this$0");
                // Goes back through the owner's pop; the listener does nothing else.
                tabbedPagerFragment.pop();
                break;
        }
    }
}
