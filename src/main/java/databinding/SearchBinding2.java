/*
 * Keeps a ConstraintLayout root and the views the caller passes in. These are an EditText, a
 * LinearLayout, a nested ConstraintLayout, two RecyclerViews, a SmartRefreshLayout and a TextView.
 * searchInput is not a separate view: the constructor points it at the EditText held in
 * searchEdit.
 */
package databinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_search (0x7f0d00a7), built by SearchFragment2 (the SearchFragment of UiEventHandler).
 */
public final class SearchBinding2 implements ViewBinding {
    private final ConstraintLayout rootView;
    public final EditText searchEdit;
    public final EditText searchInput;
    public final LinearLayout emptyView;
    public final ConstraintLayout historyLayout;
    public final RecyclerView resultList;
    public final RecyclerView historyList;
    public final SmartRefreshLayout refreshLayout;
    public final TextView actionText;

    public SearchBinding2(ConstraintLayout rootView,
            EditText searchEdit,
            LinearLayout emptyView,
            ConstraintLayout historyLayout,
            RecyclerView resultList,
            RecyclerView historyList,
            SmartRefreshLayout refreshLayout,
            TextView actionText) {
        this.rootView = rootView;
        this.searchEdit = searchEdit;
        // Both names refer to one EditText, so text read or set through either field is the same.
        this.searchInput = searchEdit;
        this.emptyView = emptyView;
        this.historyLayout = historyLayout;
        this.resultList = resultList;
        this.historyList = historyList;
        this.refreshLayout = refreshLayout;
        this.actionText = actionText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
