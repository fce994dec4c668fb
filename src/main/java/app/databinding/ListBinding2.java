/*
 * Holds the views of the second list layout: the root ConstraintLayout, a close ImageView and a
 * RecyclerView. The fields are final and set once in the constructor, so a binding stays tied to
 * the one view tree it was made from.
 */
package app.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of list_fragment_2, built by ListFragment2.
 */
public final class ListBinding2 implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView closeView;
    public final RecyclerView recyclerView;

    public ListBinding2(ConstraintLayout rootView, ImageView closeView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.closeView = closeView;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
