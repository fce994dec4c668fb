/*
 * Holds a refreshable list screen: a SmartRefreshLayout around a RecyclerView, plus a LinearLayout
 * empty view. The constructor takes three child views and stores four fields, because the refresh
 * layout is published twice.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_list_new, built by ListFragment4 (UiEventHandler kind 7, StudyHistoryFragment).
 */
public final class FragmentListNewBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LinearLayout emptyView;
    public final RecyclerView recyclerContainer;
    public final SmartRefreshLayout smartRefreshLayout;
    public final SmartRefreshLayout refreshLayout;

    public FragmentListNewBinding(ConstraintLayout rootView,
            LinearLayout emptyView,
            RecyclerView recyclerContainer,
            SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.recyclerContainer = recyclerContainer;
        this.smartRefreshLayout = smartRefreshLayout;
        // refreshLayout is the same object as smartRefreshLayout, so listeners or finish calls
        // made through either name act on one view.
        this.refreshLayout = smartRefreshLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
