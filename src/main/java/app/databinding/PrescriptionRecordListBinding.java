/*
 * Holds the views of the prescription record list: the root, a back ImageView, a LinearLayout for
 * the empty state, the RecyclerView of records and a SmartRefreshLayout, the library's
 * pull-to-refresh container. It matches ListPageBinding plus the back button, but the two bindings
 * are separate types and cannot stand in for each other.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_prescription_record_list (0x7f0d00b8), built by PrescriptionRecordListFragment.
 */
public final class PrescriptionRecordListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView backButton;
    public final LinearLayout emptyView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    public PrescriptionRecordListBinding(ConstraintLayout rootView,
            ImageView backButton,
            LinearLayout emptyView,
            RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
