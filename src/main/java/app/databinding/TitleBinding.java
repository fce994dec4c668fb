/*
 * Inflates dialog_title_list and wraps its root together with the item_container child. inflate
 * calls bind, which finds the child by ID, fails at once if it is absent, and then casts the root
 * to ConstraintLayout. itemContainer and titleContainer hold the same LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnerix.yxt.R;

/**
 * Binding of dialog_title_list, the option list inflated by DosageFragment, TimeSlotFragment and TitleListFragment.
 */
public final class TitleBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LinearLayout itemContainer;
    public final LinearLayout titleContainer;

    public TitleBinding(ConstraintLayout rootView, LinearLayout itemContainer) {
        this.rootView = rootView;
        this.itemContainer = itemContainer;
        this.titleContainer = itemContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TitleBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false means parent only supplies layout params, so the caller must add getRoot
        // to a view itself.
        return bind(inflater.inflate(R.layout.dialog_title_list, parent, false));
    }

    private static TitleBinding bind(View root) {
        int id = R.id.item_container;
        LinearLayout itemContainer = ViewBindings.findChildViewById(root, id);
        if (itemContainer == null) {
            // The message gives the resource name of the missing view rather than its bare integer
            // ID.
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(id));
        }
        return new TitleBinding((ConstraintLayout) root, itemContainer);
    }
}
