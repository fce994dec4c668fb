/*
 * Holds the views of one layout as fields, and getRoot returns the root passed in. The constructor
 * stores the single SmartRefreshLayout argument in both refreshView and refreshLayout, so the two
 * fields always name the same widget.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of refresh_fragment, built by RefreshListFragment.
 */
public final class RefreshBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LinearLayout emptyView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshView;
    public final SmartRefreshLayout refreshLayout;

    public RefreshBinding(ConstraintLayout rootView,
            LinearLayout emptyView,
            RecyclerView recyclerView,
            SmartRefreshLayout refreshView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshView = refreshView;
        // refreshLayout is an alias of refreshView, so code that uses either name acts on one
        // widget.
        this.refreshLayout = refreshView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
