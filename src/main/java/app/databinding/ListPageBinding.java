/*
 * Holds the views of the record list page: a root ConstraintLayout, a LinearLayout for the empty
 * state, the RecyclerView of records and the SmartRefreshLayout, the library's pull-to-refresh
 * container. All four come in through the constructor in that order and are kept unchanged, each
 * under one name.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_list_page (0x7f0d0088), built by RecordListFragment (UiEventHandler kind 14).
 */
public final class ListPageBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LinearLayout emptyView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    public ListPageBinding(ConstraintLayout rootView,
            LinearLayout emptyView,
            RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
