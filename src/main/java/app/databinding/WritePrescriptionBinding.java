/*
 * Gives typed access to a screen's views: an app bar, an avatar image, an empty view, two cards, a
 * content layout, a RecyclerView, a SmartRefreshLayout and six text views. Several views are
 * exposed under two field names, one positional and one descriptive, and the constructor fills
 * both from one argument. getRoot returns the ConstraintLayout root.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_write_prescription (0x7f0d00b0), built by WritePrescriptionFragment;
 * UiStateConsumer reads the same views under its own names.
 */
public final class WritePrescriptionBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppBarLayout appBarLayout;
    public final ImageView avatarView;
    public final LinearLayout emptyView;
    public final MaterialCardView firstCard;
    public final ConstraintLayout contentLayout;
    public final MaterialCardView secondCard;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    /**
     * listView holds the same SmartRefreshLayout as refreshLayout, not a separate list widget.
     */
    public final SmartRefreshLayout listView;
    public final TextView firstText;
    /**
     * The descriptive names are aliases declared in a different order from their partners:
     * nameView is firstText, patientNumView is secondText, medicalNumView is thirdText and
     * countView is fourthText.
     */
    public final TextView nameView;
    public final TextView secondText;
    public final TextView countView;
    public final TextView thirdText;
    public final TextView medicalNumView;
    public final TextView fourthText;
    public final TextView patientNumView;
    /**
     * fifthText and sixthText have no second name.
     */
    public final TextView fifthText;
    public final TextView sixthText;

    public WritePrescriptionBinding(ConstraintLayout rootView,
            AppBarLayout appBarLayout,
            ImageView avatarView,
            LinearLayout emptyView,
            MaterialCardView firstCard,
            ConstraintLayout contentLayout,
            MaterialCardView secondCard,
            RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout,
            TextView firstText,
            TextView secondText,
            TextView thirdText,
            TextView fourthText,
            TextView fifthText,
            TextView sixthText) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.avatarView = avatarView;
        this.emptyView = emptyView;
        this.firstCard = firstCard;
        this.contentLayout = contentLayout;
        this.secondCard = secondCard;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.listView = refreshLayout;
        this.firstText = firstText;
        this.nameView = firstText;
        this.secondText = secondText;
        this.patientNumView = secondText;
        this.thirdText = thirdText;
        this.medicalNumView = thirdText;
        this.fourthText = fourthText;
        // Each alias takes the same parameter as the field above it, so setText through either
        // name changes one TextView. For example, setting countView changes what fourthText shows.
        this.countView = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
