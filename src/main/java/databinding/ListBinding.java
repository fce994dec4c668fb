/*
 * Keeps a ConstraintLayout root with the ImageView backImage and the RecyclerView recycler, passed
 * in by the caller; getRoot returns the root.
 */
package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_list (0x7f0d009a), built by ListFragment3.
 */
public final class ListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView backImage;
    public final RecyclerView recycler;

    public ListBinding(ConstraintLayout rootView, ImageView backImage, RecyclerView recycler) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.recycler = recycler;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
