/*
 * Holds the views of the recycler list screen: the root ConstraintLayout, a back ImageView and one
 * RecyclerView. The fields are set once in the constructor and never replaced, so a binding always
 * refers to the view tree it was made from.
 */
package app.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_recycler_list (0x7f0d0076), built by RecyclerListFragment.
 */
public final class RecyclerListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView backButton;
    public final RecyclerView recyclerView;

    public RecyclerListBinding(ConstraintLayout rootView, ImageView backButton, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
