/*
 * Performs one of two actions on a PatientDetailFragment2 when the runnable runs, chosen by
 * actionId. Id 0 closes the fragment's wait dialog and opens PatientDietFragment, and every other
 * id shows the soft keyboard on the binding's etInput field.
 */
package app.ui;

import app.databinding.FragmentPatientDetailBinding;

import com.blankj.utilcode.util.KeyboardUtils;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentActionRunnable implements Runnable {
    public final int actionId;
    public final PatientDetailFragment2 fragment;

    public FragmentActionRunnable(PatientDetailFragment2 fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.actionId) {
            case 0:
                // closes the wait dialog, then opens the diet page
                PatientDetailFragment2 patientDetailFragment2 = this.fragment;
                ImageDialogFragment waitDialog = patientDetailFragment2.aiWaitFragment;
                // If aiWaitFragment was never assigned, no navigation happens and an
                // uninitialized-property exception is thrown instead.
                if (waitDialog != null) {
                    waitDialog.dismiss();
                    PatientDietFragment patientDietFragment = new PatientDietFragment();
                    patientDetailFragment2.start(patientDietFragment);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("aiWaitFragment");
                throw null;
            default:
                PatientDetailFragment2 patientDetailFragment22 = this.fragment;
                // Reached for any id other than 0, for example 1; the fragment's binding is
                // dereferenced here, so it must already exist.
                KeyboardUtils.showSoftInput(((FragmentPatientDetailBinding) patientDetailFragment22.binding).etInput);
                return;
        }
    }
}
