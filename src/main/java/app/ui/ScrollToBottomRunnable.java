/*
 * Scrolls one of DetailListFragment's two lists to its end. The position field picks which list it
 * is, and scrollToBottom does the scrolling. Instances are posted from the adapter observers after
 * inserts.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DetailListBinding;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollToBottomRunnable implements Runnable {
    /**
     * Used as a selector, not a list index: 0 picks imageRecyclerView and any other value picks
     * recyclerView.
     */
    public final int position;
    public final DetailListFragment owner;

    public ScrollToBottomRunnable(DetailListFragment detailListFragment, int i) {
        this.position = i;
        this.owner = detailListFragment;
    }

    @Override
    public final void run() {
        int i = this.position;
        DetailListFragment detailListFragment = this.owner;
        switch (i) {
            case 0:
                // Reads the binding when the runnable runs, not when it was posted, so a binding
                // that was cleared in between fails the checkNotNull.
                Intrinsics.checkNotNullParameter(detailListFragment, "this$0");
                ViewBinding viewBinding = detailListFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                RecyclerView recyclerView = ((DetailListBinding) viewBinding).imageRecyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "imageRecyclerView");
                scrollToBottom(recyclerView);
                return;
            // Any value other than 0 targets the main recyclerView.
            default:
                Intrinsics.checkNotNullParameter(detailListFragment, "this$0");
                ViewBinding viewBinding2 = detailListFragment.binding;
                Intrinsics.checkNotNull(viewBinding2);
                RecyclerView recyclerView2 = ((DetailListBinding) viewBinding2).recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView");
                scrollToBottom(recyclerView2);
                return;
        }
    }

    /**
     * Scrolls to the last item, once there is one.
     */
    private static void scrollToBottom(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // The last index is the item count minus one, so 5 items scroll to position 4. With no
        // adapter or 0 items nothing happens, which avoids scrolling to -1.
        if (adapter != null && adapter.getItemCount() > 0) {
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }
}
