package app.ui;

import app.databinding.DetailListBinding;

/**
 * Reacts to insertions in the main adapter by acting on recyclerView.
 */
public final class ScrollAdapterObserver extends androidx.recyclerview.widget.d0_2 {
    public final DetailListFragment host;

    public ScrollAdapterObserver(DetailListFragment detailListFragment) {
        this.host = detailListFragment;
    }

    @Override
    public final void onItemRangeInserted(int i, int i2) {
        super.onItemRangeInserted(i, i2);
        F0.a_2 viewBinding = host.binding;
        O1.L_2.d(viewBinding);
        ((DetailListBinding) viewBinding).recyclerView.post(new ScrollToBottomRunnable(host, 1));
    }
}
