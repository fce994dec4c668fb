/*
 * Holds the views of a doctor detail page: head image, share button, name and position texts, an
 * expandable description, and a SmartRefreshLayout around a RecyclerView with a LinearLayout empty
 * view. The constructor stores each given view once, with no aliases, lookups or null checks.
 * Every field is therefore a distinct view whenever the caller passes distinct views.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_doctor_detail (0x7f0d0080), built by DoctorCaseFragment and filled by DoctorDetailCollector.
 */
public final class DoctorDetailBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView headImage;
    public final ImageView shareButton;
    public final LinearLayout emptyView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView positionText;
    /**
     * descriptionView is typed as the library's ExpandableTextView rather than a plain TextView,
     * so its expand and collapse behaviour comes from that widget.
     */
    public final ExpandableTextView descriptionView;
    public final TextView nameText;

    public DoctorDetailBinding(ConstraintLayout rootView,
            ImageView headImage,
            ImageView shareButton,
            LinearLayout emptyView,
            RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout,
            TextView positionText,
            ExpandableTextView descriptionView,
            TextView nameText) {
        this.rootView = rootView;
        this.headImage = headImage;
        this.shareButton = shareButton;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.positionText = positionText;
        this.descriptionView = descriptionView;
        this.nameText = nameText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
