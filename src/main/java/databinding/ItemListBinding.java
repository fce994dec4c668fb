/*
 * Keeps a ConstraintLayout root with an ImageView and a RecyclerView, passed in by the caller;
 * getRoot returns the root.
 */
package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_item_list, built by ItemListFragment2 (another layout than app.databinding.ItemListBinding).
 */
public final class ItemListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivBack;
    public final RecyclerView rvItems;

    public ItemListBinding(ConstraintLayout rootView, ImageView ivBack, RecyclerView rvItems) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rvItems = rvItems;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
