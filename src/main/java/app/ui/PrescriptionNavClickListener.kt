package app.ui

import android.view.View

class PrescriptionNavClickListener(
    private val fragment: ChoiceDialogFragment3,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {

        // Both branches confirm the choice before navigating: 0 opens patient detail, others the
        // diet screen. The parent chain must be WritePrescriptionFragment inside MainNavFragment,
        // or a cast throws.
        when (clickType) {

            0 -> {
                fragment.dismiss()

                ((fragment.parentFragment as WritePrescriptionFragment).parentFragment as MainNavFragment)
                    .start(PatientDetailFragment())
            }

            else -> {
                fragment.dismiss()

                ((fragment.parentFragment as WritePrescriptionFragment).parentFragment as MainNavFragment)
                    .start(PatientDietFragment())
            }
        }
    }
}
