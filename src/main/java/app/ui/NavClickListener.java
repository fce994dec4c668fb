package app.ui;

import android.view.View;

/**
 * Action 0 opens a new AiChatFragment through f0, so each tap creates a fresh instance. Any other
 * action calls e0.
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
                O1.L_2.g(tabbedPagerFragment, "this$0");
                AiChatFragment aiChatFragment = new AiChatFragment();
                tabbedPagerFragment.f0(aiChatFragment);
                break;
            default:
                String[] strArr2 = TabbedPagerFragment.tabTitles;
                O1.L_2.g(tabbedPagerFragment, "this$0");
                tabbedPagerFragment.e0();
                break;
        }
    }
}
