/*
 * When items are inserted into the adapter it observes, schedules a scroll of the host fragment's
 * image list to its last item.
 */
package app.ui;

import app.databinding.DetailListBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ImageAdapterObserver extends RecyclerView.AdapterDataObserver {
    public final DetailListFragment host;

    public ImageAdapterObserver(DetailListFragment detailListFragment) {
        this.host = detailListFragment;
    }

    @Override
    public final void onItemRangeInserted(int i, int i2) {
        super.onItemRangeInserted(i, i2);
        ViewBinding viewBinding = host.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((DetailListBinding) viewBinding).imageRecyclerView.post(new ScrollToBottomRunnable(host, 0));
    }
}
