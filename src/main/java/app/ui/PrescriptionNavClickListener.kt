package app.ui

import android.view.View

class PrescriptionNavClickListener(
    private val fragment: ChoiceDialogFragment3,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {

        // Both branches confirm the choice before navigating: 0 opens patient detail, others the
        // diet screen. The parent chain must be WritePrescriptionFragment inside MainFragment, or
        // a cast throws.
        when (clickType) {

            0 -> {
                fragment.confirmChoice()

                ((fragment.parentFragment as WritePrescriptionFragment).parentFragment as MainFragment)
                    .navigateTo(PatientDetailFragment())
            }

            else -> {
                fragment.confirmChoice()

                ((fragment.parentFragment as WritePrescriptionFragment).parentFragment as MainFragment)
                    .navigateTo(PatientDietFragment())
            }
        }
    }
}
