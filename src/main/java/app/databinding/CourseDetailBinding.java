/*
 * Inflates and binds the video course layout. inflate builds the view tree, bind looks up six
 * required children by resource id, and the constructor stores them. Four of those views are
 * published under two names each, so pager and viewPager, player and videoPlayer, and the VIP mask
 * and button pairs are the same objects. A missing child makes bind throw before any binding
 * exists, so callers never get a half-filled instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import com.ixnerix.yxt.R;

/**
 * Binding of fragment_course_detail, inflated by ClassDetailFragment (the video course screen).
 */
public final class CourseDetailBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView backButton;
    public final TabLayout tabLayout;
    public final ViewPager2 pager;
    public final ViewPager2 viewPager;
    public final StandardGSYVideoPlayer player;
    public final StandardGSYVideoPlayer videoPlayer;
    public final View vipMask;
    public final TextView vipButton;
    /** The VIP mask and button under the names pausePlayerCoroutine gives them. */
    public final View coverView;
    public final TextView controlsView;

    public CourseDetailBinding(ConstraintLayout rootView,
            ImageView backButton,
            TabLayout tabLayout,
            ViewPager2 pager,
            StandardGSYVideoPlayer player,
            View vipMask,
            TextView vipButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.tabLayout = tabLayout;
        this.pager = pager;
        this.viewPager = pager;
        this.player = player;
        this.videoPlayer = player;
        this.vipMask = vipMask;
        this.vipButton = vipButton;
        this.coverView = vipMask;
        this.controlsView = vipButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null because parent.addView is called on it.
     * When it is false, parent only supplies layout parameters to the inflater, and LayoutInflater
     * accepts null there.
     */
    public static CourseDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach false and added afterwards so the returned view is
        // the inflated ConstraintLayout itself. Inflating with attach true would return the
        // parent, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_course_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static CourseDetailBinding bind(View root) {
        // A single id variable is reused for every lookup so that each failure message names
        // exactly the id that was not found.
        int id = R.id.back_button;
        ImageView backButton = ViewBindings.findChildViewById(root, id);
        if (backButton == null) {
            // getResourceName turns the numeric id into its package:type/name form, so the message
            // tells which view the layout lacks.
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(id));
        }
        id = R.id.tab_layout;
        TabLayout tabLayout = ViewBindings.findChildViewById(root, id);
        if (tabLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(id));
        }
        id = R.id.view_pager;
        ViewPager2 pager = ViewBindings.findChildViewById(root, id);
        if (pager == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(id));
        }
        id = R.id.player;
        StandardGSYVideoPlayer player = ViewBindings.findChildViewById(root, id);
        if (player == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(id));
        }
        id = R.id.vip_mask;
        View vipMask = ViewBindings.findChildViewById(root, id);
        if (vipMask == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(id));
        }
        id = R.id.vip_button;
        TextView vipButton = ViewBindings.findChildViewById(root, id);
        if (vipButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(id));
        }
        // The cast assumes the layout's top-level view is a ConstraintLayout; any other root type
        // throws ClassCastException here.
        return new CourseDetailBinding((ConstraintLayout) root,
                backButton,
                tabLayout,
                pager,
                player,
                vipMask,
                vipButton);
    }
}
