/*
 * Holds the views of a prescription record detail inside a scroll view: patient and history texts,
 * fee texts, an image list, single images and a medicine list. The constructor receives the root
 * and 26 child views and stores the children in 30 public fields, because four views each get a
 * second name. Code written against either name touches the same object, so text or an adapter set
 * under one name is visible under the other.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_detail_list (0x7f0d00b9), the prescription record detail built by DetailListFragment
 * and filled by PrescriptionDetailCollector. Views shared with fragment_prescription_detail keep the same role.
 */
public final class DetailListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView imageList;
    public final RecyclerView imageRecyclerView;
    public final ImageView photoView;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ImageView signatureView;
    public final LinearLayout imageListContainer;
    public final RecyclerView medicineList;
    public final RecyclerView recyclerView;
    public final ScrollView scrollView;
    public final TextView ageText;
    public final TextView adviceText;
    public final TextView currentIllnessText;
    public final TextView initialText;
    public final TextView examinationText;
    public final TextView consultationFeeText;
    public final TextView decoctionFeeText;
    public final TextView diagnosisText;
    public final TextView programText;
    public final TextView signatureHintText;
    public final TextView expressFeeText;
    public final TextView sexText;
    public final TextView mainComplaintText;
    public final TextView createdAtText;
    public final TextView medicineFeeText;
    public final TextView medicinePrepFeeText;
    public final TextView nameText;
    public final TextView totalFeeText;
    public final TextView otherHistoryText;
    public final TextView statusText;

    /**
     * Nothing is looked up or checked here. A null argument stays null in both its field and any
     * alias, and only fails on first use.
     */
    public DetailListBinding(ConstraintLayout rootView,
            RecyclerView imageList,
            ImageView photoView,
            ImageView imageTwo,
            ImageView imageThree,
            LinearLayout imageListContainer,
            RecyclerView medicineList,
            ScrollView scrollView,
            TextView ageText,
            TextView adviceText,
            TextView currentIllnessText,
            TextView initialText,
            TextView examinationText,
            TextView consultationFeeText,
            TextView decoctionFeeText,
            TextView diagnosisText,
            TextView programText,
            TextView expressFeeText,
            TextView sexText,
            TextView mainComplaintText,
            TextView createdAtText,
            TextView medicineFeeText,
            TextView medicinePrepFeeText,
            TextView nameText,
            TextView totalFeeText,
            TextView otherHistoryText,
            TextView statusText) {
        this.rootView = rootView;
        this.imageList = imageList;
        // imageRecyclerView is the same RecyclerView as imageList, so only one adapter can be
        // attached across the two names; setting it through one replaces the other's.
        this.imageRecyclerView = imageList;
        this.photoView = photoView;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        // signatureView is the ImageView passed as imageThree, so loading a signature into it also
        // changes what imageThree shows.
        this.signatureView = imageThree;
        this.imageListContainer = imageListContainer;
        this.medicineList = medicineList;
        // recyclerView and medicineList are one RecyclerView, so the medicine adapter and any
        // generic list setup share a single instance.
        this.recyclerView = medicineList;
        this.scrollView = scrollView;
        this.ageText = ageText;
        this.adviceText = adviceText;
        this.currentIllnessText = currentIllnessText;
        this.initialText = initialText;
        this.examinationText = examinationText;
        this.consultationFeeText = consultationFeeText;
        this.decoctionFeeText = decoctionFeeText;
        this.diagnosisText = diagnosisText;
        this.programText = programText;
        // signatureHintText shares the programText view, so writing text through one name
        // overwrites text written through the other.
        this.signatureHintText = programText;
        this.expressFeeText = expressFeeText;
        this.sexText = sexText;
        this.mainComplaintText = mainComplaintText;
        this.createdAtText = createdAtText;
        this.medicineFeeText = medicineFeeText;
        this.medicinePrepFeeText = medicinePrepFeeText;
        this.nameText = nameText;
        this.totalFeeText = totalFeeText;
        this.otherHistoryText = otherHistoryText;
        this.statusText = statusText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
