/*
 * Shows a menu screen whose entries open other screens and whose rate text comes from the fragment
 * arguments. createBinding checks that every expected child view exists. It keeps the back icon,
 * four linear rows, the menu title and the rate text. onBindingInflated gives each clickable view
 * it keeps a NavigationClickListener whose index picks the action: 0 pops, 1 opens
 * ItemListFragment2 with these arguments, 2 to 4 open fixed screens, and 5 falls to the default,
 * CardFragment2. Arguments must be set before the view is built, because requireArguments throws
 * otherwise.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.ixnerix.yxt.R;

import app.databinding.FragmentMenuBinding;
import app.ui.base.BaseSwipeBackFragment;
import kotlin.jvm.internal.Intrinsics;

public final class MenuFragment extends BaseSwipeBackFragment<FragmentMenuBinding> {

    public static final int CLASS_INIT = 0;

    @Override
    public final ViewBinding createBinding(ViewGroup parent) {
        View root = getLayoutInflater().inflate(R.layout.fragment_menu, parent, false);
        // id always names the view under test, so the exception reports the first view, in this
        // order, that is missing.
        int id = R.id.header_container;
        // header_container, img_logo, lin3, lin6, the progress bar and most text views are only
        // checked, not kept.
        if (((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.header_container)) != null) {
            id = R.id.icon_back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(root, R.id.icon_back);
            if (back != null) {
                id = R.id.img_logo;
                if (((ImageView) ViewBindings.findChildViewById(root, R.id.img_logo)) != null) {
                    id = R.id.lin1;
                    LinearLayout lin1 = (LinearLayout) ViewBindings.findChildViewById(root, R.id.lin1);
                    if (lin1 != null) {
                        id = R.id.lin2;
                        LinearLayout lin2 = (LinearLayout) ViewBindings.findChildViewById(root, R.id.lin2);
                        if (lin2 != null) {
                            id = R.id.lin3;
                            // lin3 is looked up as a ConstraintLayout, unlike the other lin views,
                            // so the layout must declare it with that type.
                            if (((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.lin3)) != null) {
                                id = R.id.lin4;
                                LinearLayout lin4 = (LinearLayout) ViewBindings.findChildViewById(root, R.id.lin4);
                                if (lin4 != null) {
                                    id = R.id.lin5;
                                    LinearLayout lin5 = (LinearLayout) ViewBindings.findChildViewById(root, R.id.lin5);
                                    if (lin5 != null) {
                                        id = R.id.lin6;
                                        if (((LinearLayout) ViewBindings.findChildViewById(root, R.id.lin6)) != null) {
                                            id = R.id.progress_bar;
                                            // The CircularProgressBar comes from a library; only
                                            // its presence is checked here.
                                            if (((CircularProgressBar) ViewBindings.findChildViewById(root, R.id.progress_bar)) != null) {
                                                id = R.id.tv_menu;
                                                TextView title = (TextView) ViewBindings.findChildViewById(root, R.id.tv_menu);
                                                if (title != null) {
                                                    id = R.id.tv_06;
                                                    if (((TextView) ViewBindings.findChildViewById(root, R.id.tv_06)) != null) {
                                                        id = R.id.tv_07;
                                                        if (((TextView) ViewBindings.findChildViewById(root, R.id.tv_07)) != null) {
                                                            id = R.id.tv_08;
                                                            if (((TextView) ViewBindings.findChildViewById(root, R.id.tv_08)) != null) {
                                                                id = R.id.tv_09;
                                                                if (((TextView) ViewBindings.findChildViewById(root, R.id.tv_09)) != null) {
                                                                    id = R.id.tv_10;
                                                                    if (((TextView) ViewBindings.findChildViewById(root, R.id.tv_10)) != null) {
                                                                        id = R.id.tv_count;
                                                                        if (((TextView) ViewBindings.findChildViewById(root, R.id.tv_count)) != null) {
                                                                            id = R.id.tv_total;
                                                                            if (((TextView) ViewBindings.findChildViewById(root, R.id.tv_total)) != null) {
                                                                                id = R.id.tv_rate;
                                                                                TextView rate = (TextView) ViewBindings.findChildViewById(root, R.id.tv_rate);
                                                                                if (rate != null) {
                                                                                    // The argument order must match the
                                                                                    // FragmentMenuBinding constructor: lin4 and lin5
                                                                                    // follow lin1 and lin2, and lin3 and lin6 are left
                                                                                    // out.
                                                                                    return new FragmentMenuBinding((ConstraintLayout) root, back, lin1, lin2, lin4, lin5, title, rate);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name for the id left by the failed lookup.
        throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    public MenuFragment() {}

    @Override
    public final void onBindingInflated() {
        FragmentMenuBinding b;
        b = (FragmentMenuBinding)binding;
        Intrinsics.checkNotNull(b);
        // Index 0 pops this fragment.
        b.iconBack.setOnClickListener(new NavigationClickListener(this, 0));

        b = (FragmentMenuBinding)binding;
        Intrinsics.checkNotNull(b);
        // Index 1 passes this fragment's arguments on to ItemListFragment2.
        b.tvMenu.setOnClickListener(new NavigationClickListener(this, 1));

        b = (FragmentMenuBinding)binding;
        Intrinsics.checkNotNull(b);
        // lin2 gets index 2 and opens ListFragment2.
        b.lin2.setOnClickListener(new NavigationClickListener(this, 2));

        b = (FragmentMenuBinding)binding;
        Intrinsics.checkNotNull(b);
        // lin1 gets index 3 and opens RecyclerListFragment, so row numbers and listener indexes do
        // not line up.
        b.lin1.setOnClickListener(new NavigationClickListener(this, 3));

        b = (FragmentMenuBinding)binding;
        Intrinsics.checkNotNull(b);
        // lin5 gets index 4 and opens ImageGalleryFragment.
        b.lin5.setOnClickListener(new NavigationClickListener(this, 4));

        b = (FragmentMenuBinding)binding;
        Intrinsics.checkNotNull(b);
        // Index 5 has no case of its own and falls to the default branch, which opens
        // CardFragment2.
        b.lin4.setOnClickListener(new NavigationClickListener(this, 5));

        b = (FragmentMenuBinding)binding;
        Intrinsics.checkNotNull(b);
        // Shows the "KEY_TITLE" string from the arguments. If the key is absent, getString returns
        // null and the text is empty.
        b.tvRate.setText((CharSequence)(requireArguments().getString("KEY_TITLE")));
    }
}
