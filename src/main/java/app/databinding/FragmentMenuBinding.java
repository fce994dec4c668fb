/*
 * Holds a menu screen's ConstraintLayout root, a back ImageView, four LinearLayout rows and two
 * TextViews, each stored once by the constructor with no lookup or checks. The row fields are
 * lin1, lin2, lin4 and lin5; there is no lin3 field. No listeners are set here, so clicks on the
 * rows are wired by whoever holds the binding.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_menu, built by MenuFragment.
 */
public final class FragmentMenuBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView iconBack;
    public final LinearLayout lin1;
    public final LinearLayout lin2;
    public final LinearLayout lin4;
    public final LinearLayout lin5;
    public final TextView tvMenu;
    public final TextView tvRate;

    public FragmentMenuBinding(ConstraintLayout rootView,
            ImageView iconBack,
            LinearLayout lin1,
            LinearLayout lin2,
            LinearLayout lin4,
            LinearLayout lin5,
            TextView tvMenu,
            TextView tvRate) {
        this.rootView = rootView;
        this.iconBack = iconBack;
        this.lin1 = lin1;
        this.lin2 = lin2;
        this.lin4 = lin4;
        this.lin5 = lin5;
        this.tvMenu = tvMenu;
        this.tvRate = tvRate;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
