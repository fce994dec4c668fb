/*
 * Holds the views of a course card screen: back and cover images, VIP labels, an expandable
 * description, title and free texts, and a TabLayout beside a ViewPager2. The constructor stores
 * views the caller has already found. It does no lookup and no null checks, so a null argument
 * shows up only when that field is first used.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.android.material.tabs.TabLayout;
import com.ixnerix.yxt.ui.widget.RoundCornerImageView;

/**
 * Binding of fragment_course_card (0x7f0d0071), built by DoctorExperienceFragment; ClickActionListener and
 * UiEventHandler kind 2 (CourseDetailFragment) read it too.
 */
public final class CourseCardBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView backButton;
    public final RoundCornerImageView cover;
    public final ImageView vipLabel;
    public final ConstraintLayout addButton;
    public final ConstraintLayout classEntry;
    public final ConstraintLayout id;
    public final View vipBadge;
    public final TabLayout tabLayout;
    public final ExpandableTextView description;
    public final TextView freeLabel;
    public final TextView title;
    public final ViewPager2 viewPager;

    /**
     * Eleven views come in but thirteen fields go out, because one ConstraintLayout is stored
     * under three names.
     */
    public CourseCardBinding(ConstraintLayout rootView,
            ImageView backButton,
            RoundCornerImageView cover,
            ImageView vipLabel,
            ConstraintLayout addButton,
            View vipBadge,
            TabLayout tabLayout,
            ExpandableTextView description,
            TextView freeLabel,
            TextView title,
            ViewPager2 viewPager) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.cover = cover;
        this.vipLabel = vipLabel;
        // addButton, classEntry and id all hold the one ConstraintLayout passed as addButton. A
        // click listener or visibility change made through any of the three names lands on that
        // same view.
        this.addButton = addButton;
        this.classEntry = addButton;
        this.id = addButton;
        this.vipBadge = vipBadge;
        this.tabLayout = tabLayout;
        this.description = description;
        this.freeLabel = freeLabel;
        this.title = title;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
