/*
 * Holds the PatientListFragment passed to its adapter as a back-reference.
 */
package app.ui;

public final class AdapterHolder2 {
    public final PatientListFragment fragment;

    public AdapterHolder2(PatientListFragment patientListFragment) {
        this.fragment = patientListFragment;
    }
}
