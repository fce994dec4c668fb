/*
 * Holds the views of the image list screen: a ConstraintLayout root with a back ImageView and the
 * RecyclerView of content. All three arrive already found and are kept for the fragment to use.
 */
package app.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout_image_list, built by ImageGalleryFragment.
 */
public final class GalleryBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivBack;
    public final RecyclerView rvContent;

    public GalleryBinding(ConstraintLayout rootView, ImageView ivBack, RecyclerView rvContent) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rvContent = rvContent;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
