/*
 * Holds a ConstraintLayout root and its back-icon ImageView, stored by a constructor that does no
 * view lookup or null checking.
 */
package app.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_card_02, built by CardFragment2.
 */
public final class FragmentCard02Binding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView iconBack;

    public FragmentCard02Binding(ConstraintLayout rootView, ImageView iconBack) {
        this.rootView = rootView;
        this.iconBack = iconBack;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
