/*
 * Click handler used for two views of a PagedListFragment3, chosen by the mode given at
 * construction: mode 0 pops the host fragment and any other mode starts a new AiChatFragment on
 * top of it.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener5 implements View.OnClickListener {
    public final int mode;
    public final PagedListFragment3 host;

    public ActionClickListener5(PagedListFragment3 pagedListFragment3, int mode) {
        this.mode = mode;
        this.host = pagedListFragment3;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        PagedListFragment3 host = this.host;
        // Any mode other than 0, not just 1, takes the default branch.
        switch (mode) {
            case 0: {
                int index = PagedListFragment3.CLASS_INIT;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.pop();
                return;
            }
            default: {
                // Opens the AI chat page
                int index = PagedListFragment3.CLASS_INIT;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.start(new AiChatFragment());
                return;
            }
        }
    }
}
