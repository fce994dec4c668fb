/*
 * Holds a prescription detail screen: avatar and signature images, a back icon, a medicine
 * RecyclerView inside a scroll view, patient and diagnosis texts, a set of fee texts, and edit and
 * submit texts. The constructor takes 21 child views and fills 24 public fields, so three views
 * are reachable under two names each, and any change through one name shows through the other.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_prescription_detail (0x7f0d00b6), built by PrescriptionDetailFragment;
 * SignatureLoadCollector and ShareImageClickListener read it as PrescriptionDetailBinding, TaskRunnable as ListBinding.
 */
public final class FragmentPrescriptionDetailBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivAvatar;
    public final ImageView ivBack;
    public final ImageView ivSignature;
    public final ImageView signatureImage;
    public final RecyclerView rvMedicines;
    public final RecyclerView recyclerView;
    public final ScrollView scrollView;
    public final TextView tvAge;
    public final TextView tvAdvice;
    public final TextView tvEdit;
    public final TextView tvAvatarInitial;
    public final TextView tvConsultationFee;
    public final TextView tvDecoctionFee;
    public final TextView tvDiagnosis;
    public final TextView tvSignatureLabel;
    public final TextView signatureHint;
    public final TextView tvExpressFee;
    public final TextView tvSex;
    public final TextView tvDate;
    public final TextView tvMedicineFee;
    public final TextView tvMedicinePrepFee;
    public final TextView tvName;
    public final TextView tvTotalFee;
    public final TextView tvSubmit;

    /**
     * Nothing is looked up or checked here. A null argument leaves both its field and any alias
     * null until first use fails.
     */
    public FragmentPrescriptionDetailBinding(ConstraintLayout rootView,
            ImageView ivAvatar,
            ImageView ivBack,
            ImageView ivSignature,
            RecyclerView rvMedicines,
            ScrollView scrollView,
            TextView tvAge,
            TextView tvAdvice,
            TextView tvEdit,
            TextView tvAvatarInitial,
            TextView tvConsultationFee,
            TextView tvDecoctionFee,
            TextView tvDiagnosis,
            TextView tvSignatureLabel,
            TextView tvExpressFee,
            TextView tvSex,
            TextView tvDate,
            TextView tvMedicineFee,
            TextView tvMedicinePrepFee,
            TextView tvName,
            TextView tvTotalFee,
            TextView tvSubmit) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivSignature = ivSignature;
        // signatureImage is the ImageView passed as ivSignature, so a bitmap or drawable set
        // through one name replaces what the other shows.
        this.signatureImage = ivSignature;
        this.rvMedicines = rvMedicines;
        // recyclerView and rvMedicines are one RecyclerView, so only one adapter and layout
        // manager can be active across both names.
        this.recyclerView = rvMedicines;
        this.scrollView = scrollView;
        this.tvAge = tvAge;
        this.tvAdvice = tvAdvice;
        this.tvEdit = tvEdit;
        this.tvAvatarInitial = tvAvatarInitial;
        this.tvConsultationFee = tvConsultationFee;
        this.tvDecoctionFee = tvDecoctionFee;
        this.tvDiagnosis = tvDiagnosis;
        this.tvSignatureLabel = tvSignatureLabel;
        // signatureHint is the tvSignatureLabel view, so text set under one name overwrites text
        // set under the other.
        this.signatureHint = tvSignatureLabel;
        this.tvExpressFee = tvExpressFee;
        this.tvSex = tvSex;
        this.tvDate = tvDate;
        this.tvMedicineFee = tvMedicineFee;
        this.tvMedicinePrepFee = tvMedicinePrepFee;
        this.tvName = tvName;
        this.tvTotalFee = tvTotalFee;
        this.tvSubmit = tvSubmit;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
