/*
 * On a click, index 0 shows ChoiceDialogFragment2 tagged as the speed sheet, and every other index
 * shows OptionsDialogFragment tagged as the definition sheet. The owner is dismissed afterwards.
 */
package app.ui

import android.view.View

class SheetClickListener(
    private val owner: PlayerSettingsFragment,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            0 -> {
                // The cast throws unless the owner's parent fragment is a ClassDetailFragment.
                ChoiceDialogFragment2().show(
                    (owner.parentFragment as ClassDetailFragment).childFragmentManager, "TAG_VIDEO_BOTTOM_SPEED_SHEET"
                )
                owner.dismiss()
            }

            else -> {
                OptionsDialogFragment().show(
                    (owner.parentFragment as ClassDetailFragment).childFragmentManager, "TAG_VIDEO_BOTTOM_DEFINITION_SHEET"
                )
                owner.dismiss()
            }
        }
    }
}
