/*
 * Holds the views of an exam card screen: cover and back images, lesson and hour counters, exam
 * title, time, countdown and progress texts, two tab texts with their panels, and a refreshable
 * list beside a scroll view. The constructor takes the root and 21 child views and fills 25 public
 * fields, so four views carry a second name. Fields that share a view are one object, which
 * matters for any listener or state set on them.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixnerix.yxt.ui.widget.RoundCornerImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_exam_card (0x7f0d0085), built by MemberProfileFragment (UiEventHandler kind 9, ExamFragment).
 */
public final class ExamCardBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView backImage;
    public final ImageView tabButton0;
    public final RoundCornerImageView coverImage;
    public final RoundCornerImageView examImage;
    public final LinearLayout lessonLayout;
    public final LinearLayout hoursLayout;
    public final ConstraintLayout firstPanel;
    public final ConstraintLayout secondPanel;
    public final LinearLayout emptyView;
    public final ScrollView scrollView;
    /**
     * panel3 arrives as its own argument and is not aliased to firstPanel or secondPanel.
     */
    public final ConstraintLayout panel3;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView completedLessons;
    public final TextView lessonCount;
    public final TextView hoursCount;
    public final TextView examDescription;
    public final TextView firstTab;
    public final TextView tabButton1;
    public final TextView examCountdown;
    public final TextView secondTab;
    public final TextView tabButton2;
    public final TextView examTime;
    public final TextView examProgress;
    public final TextView examTitle;

    public ExamCardBinding(ConstraintLayout rootView,
            ImageView backImage,
            RoundCornerImageView coverImage,
            LinearLayout lessonLayout,
            LinearLayout hoursLayout,
            ConstraintLayout firstPanel,
            ConstraintLayout secondPanel,
            LinearLayout emptyView,
            ScrollView scrollView,
            ConstraintLayout panel3,
            RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout,
            TextView completedLessons,
            TextView lessonCount,
            TextView hoursCount,
            TextView examDescription,
            TextView firstTab,
            TextView examCountdown,
            TextView secondTab,
            TextView examTime,
            TextView examProgress,
            TextView examTitle) {
        this.rootView = rootView;
        this.backImage = backImage;
        // tabButton0 is the back ImageView itself, not a separate tab view, so a click listener
        // set through tabButton0 replaces one set through backImage.
        this.tabButton0 = backImage;
        this.coverImage = coverImage;
        // examImage and coverImage are the same RoundCornerImageView, so an image loaded through
        // one name is what the other shows.
        this.examImage = coverImage;
        this.lessonLayout = lessonLayout;
        this.hoursLayout = hoursLayout;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.emptyView = emptyView;
        this.scrollView = scrollView;
        this.panel3 = panel3;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.completedLessons = completedLessons;
        this.lessonCount = lessonCount;
        this.hoursCount = hoursCount;
        this.examDescription = examDescription;
        this.firstTab = firstTab;
        // tabButton1 and firstTab, like tabButton2 and secondTab below, each hold one TextView.
        // Changing a tab's style or colour through either name changes that single view.
        this.tabButton1 = firstTab;
        this.examCountdown = examCountdown;
        this.secondTab = secondTab;
        this.tabButton2 = secondTab;
        this.examTime = examTime;
        this.examProgress = examProgress;
        this.examTitle = examTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
