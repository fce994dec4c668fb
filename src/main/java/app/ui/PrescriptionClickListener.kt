/*
 * Handles button clicks in a CertificationStatusDialog. By kind, it closes the dialog, closes it
 * and opens a sheet on the parent WritePrescriptionFragment, or starts a form through the
 * MainNavFragment above that.
 */
package app.ui

import android.view.View

class PrescriptionClickListener(
    private val host: CertificationStatusDialog,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Kind 0 only dismisses. Kind 1 dismisses, then opens a sheet. Any other kind starts
        // the qualification form (AiChatInputFragment) in MainNavFragment.
        when (kind) {
            0 -> {
                host.dismiss()
            }
            1 -> {
                host.dismiss()
                // The dialog must sit under a WritePrescriptionFragment or this cast throws.
                val parent = host.parentFragment as WritePrescriptionFragment
                // Only pages 0 and 1 open a sheet. Any other value leaves the dialog closed with
                // nothing shown.
                when (parent.lastLoadedPage) {
                    0 -> InputFormFragment()
                        .show(parent.childFragmentManager, "TAG_PATIENT_SHEET")
                    1 -> ChoiceDialogFragment3()
                        .show(parent.childFragmentManager, "TAG_WRITEP_MODE_SHEET")
                }
            }
            else -> {
                // Here the form starts before the dismiss, the reverse of kind 1's order.
                val parent = host.parentFragment as WritePrescriptionFragment
                (parent.parentFragment as MainNavFragment).start(AiChatInputFragment())
                host.dismiss()
            }
        }
    }
}
