/*
 * Keeps the views of one screen as fields. getRoot hands back the ConstraintLayout root. Nothing
 * is inflated or looked up here, so every view must be passed in already found. The refresh
 * argument is stored twice, under refresh and under refreshLayout.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_patient_list, built by PatientListFragment (UiEventHandler kind 26).
 */
public final class ReviewListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView btnWhereLocation;
    public final LinearLayout emptyView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refresh;
    public final SmartRefreshLayout refreshLayout;

    public ReviewListBinding(ConstraintLayout rootView,
            ImageView btnWhereLocation,
            LinearLayout emptyView,
            RecyclerView recyclerView,
            SmartRefreshLayout refresh) {
        this.rootView = rootView;
        this.btnWhereLocation = btnWhereLocation;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
        // refreshLayout is the same object as refresh, so a listener set through either field
        // lands on one widget.
        this.refreshLayout = refresh;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
