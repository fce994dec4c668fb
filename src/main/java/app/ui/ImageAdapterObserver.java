package app.ui;

import app.databinding.DetailListBinding;

/**
 * Reacts to insertions in the image adapter by acting on imageRecyclerView.
 */
public final class ImageAdapterObserver extends androidx.recyclerview.widget.d0_2 {
    public final DetailListFragment host;

    public ImageAdapterObserver(DetailListFragment detailListFragment) {
        this.host = detailListFragment;
    }

    @Override
    public final void onItemRangeInserted(int i, int i2) {
        super.onItemRangeInserted(i, i2);
        F0.a_2 viewBinding = host.binding;
        O1.L_2.d(viewBinding);
        ((DetailListBinding) viewBinding).imageRecyclerView.post(new ScrollToBottomRunnable(host, 0));
    }
}
