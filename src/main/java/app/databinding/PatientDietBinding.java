/*
 * Holds the views of the diet and usage step: the search and single-dose inputs, the herb list,
 * five tab labels, diagnosis, patient and total labels, a mask view and the bottom bar.
 * Twenty-seven views fill thirty-three fields, because six fields are second names for a view
 * already held, so each pair returns one object. A caller that changes text through an alias
 * changes the same label it sees under the other name.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_patient_diet (0x7f0d00b4), the usage step built by PatientDietFragment.
 * PrescriptionClickListener2, PrescriptionRefreshRunnable, ResultCollector, PriceDetailDialog,
 * SearchEditorActionListener and KeyboardVisibilityListener read it too.
 */
public final class PatientDietBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout root;
    public final EditText etSearch;
    public final EditText input;
    public final EditText etSingleDose;
    public final ImageView ivClearSearch;
    public final ImageView ivAddHerb;
    public final ImageView ivArrow;
    public final ImageView ivAvatar;
    public final ImageView ivBack;
    public final ImageView ivDiagnosis;
    public final ConstraintLayout bottomBar;
    /**
     * viewMask is typed as plain View, so without a cast only View methods such as visibility and
     * click listeners are available.
     */
    public final View viewMask;
    public final RecyclerView rvHerbs;
    public final TextView tvClearAll;
    public final TextView dosageText;
    public final TextView tvConfirm;
    public final TextView timeSlotText;
    public final TextView tvGenderAge;
    public final TextView tvTabFifth;
    public final TextView tvTotal;
    public final TextView priceText;
    public final TextView tvHerbSummary;
    public final TextView countText;
    public final TextView tvTabFirst;
    public final TextView tvTabSecond;
    public final TextView tvAvatarInitial;
    public final TextView tvTabThird;
    public final TextView tvDiagnosis;
    public final TextView tvTabFourth;
    public final TextView tvName;
    public final TextView tvTaboo;
    public final TextView tvDiagnosisHint;

    public PatientDietBinding(ConstraintLayout rootView,
            EditText etSearch,
            EditText etSingleDose,
            ImageView ivClearSearch,
            ImageView ivAddHerb,
            ImageView ivArrow,
            ImageView ivAvatar,
            ImageView ivBack,
            ImageView ivDiagnosis,
            ConstraintLayout bottomBar,
            View viewMask,
            RecyclerView rvHerbs,
            TextView tvClearAll,
            TextView tvConfirm,
            TextView tvGenderAge,
            TextView tvTabFifth,
            TextView tvTotal,
            TextView tvHerbSummary,
            TextView tvTabFirst,
            TextView tvTabSecond,
            TextView tvAvatarInitial,
            TextView tvTabThird,
            TextView tvDiagnosis,
            TextView tvTabFourth,
            TextView tvName,
            TextView tvTaboo,
            TextView tvDiagnosisHint) {
        this.rootView = rootView;
        // root is the same layout as rootView, so helpers can reach the root as a field.
        this.root = rootView;
        this.etSearch = etSearch;
        // input is the same EditText as etSearch, so text read through input is the search text.
        this.input = etSearch;
        this.etSingleDose = etSingleDose;
        this.ivClearSearch = ivClearSearch;
        this.ivAddHerb = ivAddHerb;
        this.ivArrow = ivArrow;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivDiagnosis = ivDiagnosis;
        this.bottomBar = bottomBar;
        this.viewMask = viewMask;
        this.rvHerbs = rvHerbs;
        this.tvClearAll = tvClearAll;
        // dosageText is the same TextView as tvClearAll, not a separate label.
        this.dosageText = tvClearAll;
        this.tvConfirm = tvConfirm;
        // timeSlotText is the same TextView as tvConfirm.
        this.timeSlotText = tvConfirm;
        this.tvGenderAge = tvGenderAge;
        this.tvTabFifth = tvTabFifth;
        this.tvTotal = tvTotal;
        // priceText is the same TextView as tvTotal, so setting the price and setting the total
        // both write one label.
        this.priceText = tvTotal;
        this.tvHerbSummary = tvHerbSummary;
        // countText is the same TextView as tvHerbSummary.
        this.countText = tvHerbSummary;
        this.tvTabFirst = tvTabFirst;
        this.tvTabSecond = tvTabSecond;
        this.tvAvatarInitial = tvAvatarInitial;
        this.tvTabThird = tvTabThird;
        this.tvDiagnosis = tvDiagnosis;
        this.tvTabFourth = tvTabFourth;
        this.tvName = tvName;
        this.tvTaboo = tvTaboo;
        this.tvDiagnosisHint = tvDiagnosisHint;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
