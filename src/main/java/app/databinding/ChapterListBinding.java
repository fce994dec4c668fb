/*
 * Inflates the chapter-list layout and binds its three required views. inflate reads the layout
 * with attachToRoot false and passes the result to bind. bind finds the recycler, refresh layout
 * and empty view by id, and throws NullPointerException naming the first id not found. The refresh
 * layout is reachable as refreshLayout or refresh.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.ixnerix.yxt.R;

/**
 * Binding of fragment_chapter_list, inflated by ConsultListFragment and PagedListFragment4.
 */
public final class ChapterListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final SmartRefreshLayout refresh;
    public final LinearLayout emptyView;

    public ChapterListBinding(ConstraintLayout rootView,
            RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout,
            LinearLayout emptyView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        // refresh is the same object as refreshLayout.
        this.refresh = refreshLayout;
        this.emptyView = emptyView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The parent only supplies layout params; the caller attaches the returned root itself.
     */
    public static ChapterListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.fragment_chapter_list, parent, false));
    }

    /**
     * Checks run in the order recycler, refresh, empty. findChildViewById searches the views below
     * root.
     */
    private static ChapterListBinding bind(View root) {
        // id is reassigned before each lookup, so the error message names the id just searched
        // for.
        int id = R.id.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(id));
        }
        id = R.id.refresh_layout;
        SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(root, id);
        if (refreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(id));
        }
        id = R.id.layout_empty;
        LinearLayout emptyView = ViewBindings.findChildViewById(root, id);
        if (emptyView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(id));
        }
        // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new ChapterListBinding((ConstraintLayout) root, recyclerView, refreshLayout, emptyView);
    }
}
