/*
 * Bundles the root, the emptyView LinearLayout, a RecyclerView and a SmartRefreshLayout of a
 * pull-to-refresh list. Unlike the other refresh bindings here, it stores the refresh view under
 * the single field refreshLayout, with no alias. Each field is final and set once in the
 * constructor.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_tree_list (0x7f0d009f), built by RefreshGridFragment (UiEventHandler kind 28).
 */
public final class TreeListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LinearLayout emptyView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    public TreeListBinding(ConstraintLayout rootView,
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
