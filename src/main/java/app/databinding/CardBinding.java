/*
 * Wraps the card layout's root, a close image and the card image, as given to the constructor.
 * getRoot returns the root.
 */
package app.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of card_fragment, built by CardFragment.
 */
public final class CardBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView closeView;
    public final ImageView cardImage;

    /**
     * Both images share one type, so swapped arguments compile but bind the wrong views.
     */
    public CardBinding(ConstraintLayout rootView, ImageView closeView, ImageView cardImage) {
        this.rootView = rootView;
        this.closeView = closeView;
        this.cardImage = cardImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
