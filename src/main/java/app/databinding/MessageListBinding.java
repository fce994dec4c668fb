/*
 * Holds the views of the paged message list: the root ConstraintLayout, a LinearLayout message
 * area, the RecyclerView of content and a SmartRefreshLayout, the library's pull-to-refresh
 * container. The four views come in through the constructor and are stored as they are, each under
 * one name.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_unbind_list, built by PagedListFragment2.
 */
public final class MessageListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LinearLayout msgLayout;
    public final RecyclerView rvContent;
    public final SmartRefreshLayout smartRefreshLayout;

    public MessageListBinding(ConstraintLayout rootView,
            LinearLayout msgLayout,
            RecyclerView rvContent,
            SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.msgLayout = msgLayout;
        this.rvContent = rvContent;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
