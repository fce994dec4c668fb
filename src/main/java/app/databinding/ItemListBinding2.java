/*
 * Holds the views of the second item list layout: the root ConstraintLayout, one ImageView and the
 * RecyclerView. It differs from ItemListBinding only by the extra image, so the two types are not
 * interchangeable where a caller needs imageView.
 */
package app.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_list2, built by SubjectListFragment.
 */
public final class ItemListBinding2 implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView imageView;
    public final RecyclerView recyclerView;

    public ItemListBinding2(ConstraintLayout rootView, ImageView imageView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
