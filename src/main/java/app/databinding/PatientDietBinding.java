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
 * SearchEditorActionListener and KeyboardVisibilityListener read it as ViewBinding4, partly by the R8
 * names b..A (one letter per constructor argument in order), so each view carries those names too.
 */
public final class PatientDietBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout root;
    public final EditText etSearch;
    public final EditText input;
    public final EditText b;
    public final EditText c;
    public final ImageView ivClearSearch;
    public final ImageView ivAddHerb;
    public final ImageView ivArrow;
    public final ImageView f;
    public final ImageView ivAvatar;
    public final ImageView ivBack;
    public final ImageView ivDiagnosis;
    public final ConstraintLayout bottomBar;
    public final ConstraintLayout j;
    public final View viewMask;
    public final View k;
    public final RecyclerView rvHerbs;
    public final RecyclerView l;
    public final TextView tvClearAll;
    public final TextView dosageText;
    public final TextView m;
    public final TextView tvConfirm;
    public final TextView timeSlotText;
    public final TextView n;
    public final TextView tvGenderAge;
    public final TextView tvTabFifth;
    public final TextView tvTotal;
    public final TextView priceText;
    public final TextView q;
    public final TextView tvHerbSummary;
    public final TextView countText;
    public final TextView tvTabFirst;
    public final TextView s;
    public final TextView tvTabSecond;
    public final TextView t;
    public final TextView tvAvatarInitial;
    public final TextView tvTabThird;
    public final TextView tvDiagnosis;
    public final TextView tvTabFourth;
    public final TextView tvName;
    public final TextView tvTaboo;
    public final TextView tvDiagnosisHint;
    public final TextView A;

    public PatientDietBinding(ConstraintLayout rootView,
            EditText etSearch,
            EditText c,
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
        this.root = rootView;
        this.etSearch = etSearch;
        this.input = etSearch;
        this.b = etSearch;
        this.c = c;
        this.ivClearSearch = ivClearSearch;
        this.ivAddHerb = ivAddHerb;
        this.ivArrow = ivArrow;
        this.f = ivArrow;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivDiagnosis = ivDiagnosis;
        this.bottomBar = bottomBar;
        this.j = bottomBar;
        this.viewMask = viewMask;
        this.k = viewMask;
        this.rvHerbs = rvHerbs;
        this.l = rvHerbs;
        this.tvClearAll = tvClearAll;
        this.dosageText = tvClearAll;
        this.m = tvClearAll;
        this.tvConfirm = tvConfirm;
        this.timeSlotText = tvConfirm;
        this.n = tvConfirm;
        this.tvGenderAge = tvGenderAge;
        this.tvTabFifth = tvTabFifth;
        this.tvTotal = tvTotal;
        this.priceText = tvTotal;
        this.q = tvTotal;
        this.tvHerbSummary = tvHerbSummary;
        this.countText = tvHerbSummary;
        this.tvTabFirst = tvTabFirst;
        this.s = tvTabFirst;
        this.tvTabSecond = tvTabSecond;
        this.t = tvTabSecond;
        this.tvAvatarInitial = tvAvatarInitial;
        this.tvTabThird = tvTabThird;
        this.tvDiagnosis = tvDiagnosis;
        this.tvTabFourth = tvTabFourth;
        this.tvName = tvName;
        this.tvTaboo = tvTaboo;
        this.tvDiagnosisHint = tvDiagnosisHint;
        this.A = tvDiagnosisHint;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
