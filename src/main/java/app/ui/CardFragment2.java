/*
 * Shows a fixed card screen whose only behaviour is a back button. createBinding inflates the
 * layout and checks that each expected child view exists, then wraps the root and the back icon in
 * a FragmentCard02Binding. onBindingInflated reads that binding and makes the back icon pop the
 * fragment.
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

import com.ixnerix.yxt.R;

import app.databinding.FragmentCard02Binding;
import app.ui.base.BaseSwipeBackFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CardFragment2 extends BaseSwipeBackFragment<FragmentCard02Binding> {

    public static final int CLASS_INIT = 0;

    @Override
    public final ViewBinding createBinding(ViewGroup parent) {
        // Inflated with attachToRoot false, so the parent only supplies layout parameters and the
        // caller decides when the view is attached.
        View root = getLayoutInflater().inflate(R.layout.fragment_card_02, parent, false);
        // id always holds the resource of the view being checked, so a failed lookup is named in
        // the exception below; for example, a missing tv_03 leaves id at R.id.tv_03.
        int id = R.id.header_container;
        // Each lookup must succeed before the next one runs. Only the root and the back icon are
        // passed on; the other views are checked for presence alone.
        if (((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.header_container)) != null) {
            id = R.id.icon_back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(root, R.id.icon_back);
            if (back != null) {
                id = R.id.img_logo;
                if (((ImageView) ViewBindings.findChildViewById(root, R.id.img_logo)) != null) {
                    id = R.id.lin7;
                    if (((LinearLayout) ViewBindings.findChildViewById(root, R.id.lin7)) != null) {
                        id = R.id.lin8;
                        if (((LinearLayout) ViewBindings.findChildViewById(root, R.id.lin8)) != null) {
                            id = R.id.tv_01;
                            if (((TextView) ViewBindings.findChildViewById(root, R.id.tv_01)) != null) {
                                id = R.id.tv_02;
                                if (((TextView) ViewBindings.findChildViewById(root, R.id.tv_02)) != null) {
                                    id = R.id.tv_03;
                                    if (((TextView) ViewBindings.findChildViewById(root, R.id.tv_03)) != null) {
                                        id = R.id.tv_04;
                                        if (((TextView) ViewBindings.findChildViewById(root, R.id.tv_04)) != null) {
                                            id = R.id.tv_05;
                                            if (((TextView) ViewBindings.findChildViewById(root, R.id.tv_05)) != null) {
                                                // The root is cast to ConstraintLayout, so the top
                                                // element of the layout must be one.
                                                return new FragmentCard02Binding((ConstraintLayout) root, back);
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
        // Reached when any lookup returns null; getResourceName turns the int id into its full
        // resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    public CardFragment2() {}

    @Override
    public final void onBindingInflated() {
        FragmentCard02Binding b;
        b = (FragmentCard02Binding)binding;
        // The base class must set binding before this callback; the check throws if it is still
        // null.
        Intrinsics.checkNotNull(b);
        // pop comes from the base fragment and leaves this screen.
        View.OnClickListener backListener = v -> pop();
        b.iconBack.setOnClickListener(backListener);
    }
}
