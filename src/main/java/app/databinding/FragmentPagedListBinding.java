/*
 * Holds a paged list screen: two ImageViews, one of them a back icon, a LinearLayout empty view,
 * and a SmartRefreshLayout around a RecyclerView. The constructor stores five child views in six
 * public fields, with the refresh layout under two names, and does no lookup or null checks.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_paged_list, built by PagedListFragment3 (UiEventHandler kind 19).
 */
public final class FragmentPagedListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView image01;
    public final ImageView iconBack;
    public final LinearLayout emptyView;
    public final RecyclerView recyclerContainer;
    public final SmartRefreshLayout smartRefreshLayout;
    public final SmartRefreshLayout refreshLayout;

    public FragmentPagedListBinding(ConstraintLayout rootView,
            ImageView image01,
            ImageView iconBack,
            LinearLayout emptyView,
            RecyclerView recyclerContainer,
            SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.image01 = image01;
        this.iconBack = iconBack;
        this.emptyView = emptyView;
        this.recyclerContainer = recyclerContainer;
        this.smartRefreshLayout = smartRefreshLayout;
        // refreshLayout and smartRefreshLayout are one SmartRefreshLayout, so finishing a refresh
        // or load through either name ends it on the same view.
        this.refreshLayout = smartRefreshLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
