/*
 * Holds the category screen's root and sixteen views: a drawer, two recycler lists, a refresh
 * layout, an exam panel and several texts. Two views carry a second field name pointing at the
 * same object: treeList for treeRecycler and classTitle for titleText. Either name reaches the one
 * view. Nothing is looked up here, and getRoot returns the stored root.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_category (0x7f0d0084), built by CategoryFragment (the original StudentTreeFragment,
 * whose names UiEventHandler kind 10 and LoadTitleCoroutine read).
 */
public final class CategoryBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final DrawerLayout drawerLayout;
    public final ImageView backImage;
    public final ConstraintLayout examLayout;
    public final LinearLayout emptyView;
    /**
     * listRecycler and treeRecycler are separate lists; treeList below is only another name for
     * treeRecycler.
     */
    public final RecyclerView listRecycler;
    public final RecyclerView treeRecycler;
    public final RecyclerView treeList;
    public final SmartRefreshLayout refreshLayout;
    public final TextView categoryText;
    public final TextView titleText;
    public final TextView classTitle;
    public final TextView examEntry;
    public final TextView examCountdown;
    /**
     * title is a separate view from titleText and its alias classTitle.
     */
    public final TextView title;
    public final TextView examStatus;
    public final TextView examProgress;
    public final TextView examTitle;
    public final TextView searchText;

    /**
     * Eleven of these parameters are TextViews in a fixed order. A swap compiles but puts text in
     * the wrong view.
     */
    public CategoryBinding(ConstraintLayout rootView,
            DrawerLayout drawerLayout,
            ImageView backImage,
            ConstraintLayout examLayout,
            LinearLayout emptyView,
            RecyclerView listRecycler,
            RecyclerView treeRecycler,
            SmartRefreshLayout refreshLayout,
            TextView categoryText,
            TextView titleText,
            TextView examEntry,
            TextView examCountdown,
            TextView title,
            TextView examStatus,
            TextView examProgress,
            TextView examTitle,
            TextView searchText) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.backImage = backImage;
        this.examLayout = examLayout;
        this.emptyView = emptyView;
        this.listRecycler = listRecycler;
        this.treeRecycler = treeRecycler;
        this.treeList = treeRecycler;
        this.refreshLayout = refreshLayout;
        this.categoryText = categoryText;
        this.titleText = titleText;
        this.classTitle = titleText;
        this.examEntry = examEntry;
        this.examCountdown = examCountdown;
        this.title = title;
        this.examStatus = examStatus;
        this.examProgress = examProgress;
        this.examTitle = examTitle;
        this.searchText = searchText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
