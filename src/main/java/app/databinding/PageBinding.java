/*
 * Inflates and binds the profile tab layout. inflate expands the layout, optionally adds it to a
 * parent and hands the root to bind, which looks up every child view by id and builds the binding.
 * The binding holds an avatar image, five item rows and three text labels. A missing child stops
 * binding with a NullPointerException that names the absent resource, so the layout and this
 * binding must keep the same ids.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnerix.yxt.R;

/**
 * Binding of fragment_page, inflated by PageFragment (the "mine" tab). UserInfoCollector fills its views: levelText
 * the level or exam status, expireText the VIP line.
 */
public final class PageBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView avatarImage;
    public final LinearLayout firstItemLayout;
    public final LinearLayout secondItemLayout;
    public final LinearLayout thirdItemLayout;
    public final LinearLayout fourthItemLayout;
    public final LinearLayout fifthItemLayout;
    public final TextView nameText;
    public final TextView levelText;
    public final TextView expireText;

    public PageBinding(ConstraintLayout rootView,
            ImageView avatarImage,
            LinearLayout firstItemLayout,
            LinearLayout secondItemLayout,
            LinearLayout thirdItemLayout,
            LinearLayout fourthItemLayout,
            LinearLayout fifthItemLayout,
            TextView nameText,
            TextView levelText,
            TextView expireText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.firstItemLayout = firstItemLayout;
        this.secondItemLayout = secondItemLayout;
        this.thirdItemLayout = thirdItemLayout;
        this.fourthItemLayout = fourthItemLayout;
        this.fifthItemLayout = fifthItemLayout;
        this.nameText = nameText;
        this.levelText = levelText;
        this.expireText = expireText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot set to false, so the parent, when given, only supplies layout
     * parameters. When attachToParent is true the root is then added by hand, which needs a
     * non-null parent. In either case the root goes on to bind, so a missing view fails here
     * rather than later.
     */
    public static PageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child in a fixed order: avatar, the five item layouts, then name,
     * level and expiry. id is reused for each lookup so the error message can name the view that
     * failed. The first null lookup throws, and the views after it are not checked.
     */
    private static PageBinding bind(View root) {
        int id = R.id.avatar_image;
        // findChildViewById searches only the root's descendants and returns null when no child
        // has the id; the check below catches that null.
        ImageView avatarImage = ViewBindings.findChildViewById(root, id);
        if (avatarImage == null) {
            // getResourceName turns the numeric id into its package:type/name form, so the message
            // points at the missing view by name.
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(id));
        }
        id = R.id.first_item_layout;
        LinearLayout firstItemLayout = ViewBindings.findChildViewById(root, id);
        if (firstItemLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(id));
        }
        id = R.id.second_item_layout;
        LinearLayout secondItemLayout = ViewBindings.findChildViewById(root, id);
        if (secondItemLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(id));
        }
        id = R.id.third_item_layout;
        LinearLayout thirdItemLayout = ViewBindings.findChildViewById(root, id);
        if (thirdItemLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(id));
        }
        id = R.id.fourth_item_layout;
        LinearLayout fourthItemLayout = ViewBindings.findChildViewById(root, id);
        if (fourthItemLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(id));
        }
        id = R.id.fifth_item_layout;
        LinearLayout fifthItemLayout = ViewBindings.findChildViewById(root, id);
        if (fifthItemLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(id));
        }
        id = R.id.name_text;
        TextView nameText = ViewBindings.findChildViewById(root, id);
        if (nameText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(id));
        }
        id = R.id.level_text;
        TextView levelText = ViewBindings.findChildViewById(root, id);
        if (levelText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(id));
        }
        id = R.id.expire_text;
        TextView expireText = ViewBindings.findChildViewById(root, id);
        if (expireText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(id));
        }
        // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
        // ClassCastException instead of returning a binding.
        return new PageBinding((ConstraintLayout) root,
                avatarImage,
                firstItemLayout,
                secondItemLayout,
                thirdItemLayout,
                fourthItemLayout,
                fifthItemLayout,
                nameText,
                levelText,
                expireText);
    }
}
