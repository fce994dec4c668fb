/*
 * Holds the views of the medicine screen: the root, a close image, the bottom bar, a LinearLayout
 * of medicine rows inside a ScrollView, and four labels for the agency patient, two kinds of
 * prescription and the remedial program. Nine constructor views fill eleven fields: listView,
 * container and medicineList all name one LinearLayout. Code that adds or removes rows through any
 * of these three names changes the same list.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of medicine_fragment, built by MedicineFragment. MedicineListSaveCoroutine reads the list too.
 */
public final class MedicineBinding implements ViewBinding {
    /**
     * rootView is public, so helpers that read this binding can reach the root without calling
     * getRoot.
     */
    public final ConstraintLayout rootView;
    public final ImageView closeView;
    public final ConstraintLayout bottomBar;
    public final LinearLayout listView;
    public final LinearLayout container;
    public final LinearLayout medicineList;
    public final ScrollView scrollView;
    public final TextView tvAgencyPatient;
    public final TextView tvImmortalPrescription;
    public final TextView tvPrescription;
    public final TextView tvRemedialProgram;

    public MedicineBinding(ConstraintLayout rootView,
            ImageView closeView,
            ConstraintLayout bottomBar,
            LinearLayout listView,
            ScrollView scrollView,
            TextView tvAgencyPatient,
            TextView tvImmortalPrescription,
            TextView tvPrescription,
            TextView tvRemedialProgram) {
        this.rootView = rootView;
        this.closeView = closeView;
        this.bottomBar = bottomBar;
        this.listView = listView;
        this.container = listView;
        this.medicineList = listView;
        this.scrollView = scrollView;
        this.tvAgencyPatient = tvAgencyPatient;
        this.tvImmortalPrescription = tvImmortalPrescription;
        this.tvPrescription = tvPrescription;
        this.tvRemedialProgram = tvRemedialProgram;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
