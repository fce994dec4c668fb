/*
 * Holds the views of the image dialog: the root layout, a close button, the ImageView that shows
 * the picture and a title label. The caller passes in the views already found, and they are stored
 * unchanged; getRoot returns the layout to attach.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of image_dialog, built by ImageDialogFragment.
 */
public final class ImageDialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView closeButton;
    public final ImageView imageView;
    public final TextView titleView;

    public ImageDialogBinding(ConstraintLayout rootView, ImageView closeButton, ImageView imageView, TextView titleView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.imageView = imageView;
        this.titleView = titleView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
