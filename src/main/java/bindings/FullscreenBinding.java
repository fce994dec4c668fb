/*
 * Holds the views of one inflated signature layout so callers reach them as fields instead of
 * looking them up; it only stores what its constructor receives.
 */
package bindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnerix.yxt.ui.widget.SignatureView;

/**
 * Binding of fragment_fullscreen (0x7f0d007d), the signature pad built by FullscreenFragment;
 * SignatureClickListener reads it as FragmentSignatureBinding.
 */
public final class FullscreenBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final SignatureView signatureView;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * The two TextViews are passed by position, so swapping titleView and subtitleView compiles
     * but wires each field to the other's view.
     */
    public FullscreenBinding(ConstraintLayout rootView,
            SignatureView signatureView,
            ImageView imageView,
            TextView titleView,
            TextView subtitleView) {
        this.rootView = rootView;
        this.signatureView = signatureView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Narrows ViewBinding's View return to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
