package app.ui

import android.view.View
import app.remote.RequestGetCertification

class TabClickListener2(
    private val fragment: WritePrescriptionFragment, private val tabIndex: Int
) : View.OnClickListener {
    /**
     * Picks the action from the tab index given at construction. Index 0 asks the view model for
     * certification status, and every other index pushes a screen onto the parent MainNavFragment.
     */
    override fun onClick(v: View?) {
        when (tabIndex) {
            0 -> {
                // lastLoadedPage tells UiStateConsumer which sheet to open once certification
                // passes: 0 opens InputFormFragment and 1 opens ChoiceDialogFragment3.
                fragment.lastLoadedPage = 0
                fragment.viewModel.dispatch(RequestGetCertification())
            }

            1 -> {
                (fragment.parentFragment as MainNavFragment).start(AmountInputFragment())
            }

            2 -> {
                // This sends no request here, so the value only matters for a certification
                // response that arrives later.
                fragment.lastLoadedPage = 1
                (fragment.parentFragment as MainNavFragment).start(BigVendorStateFragment())
            }

            else -> {
                (fragment.parentFragment as MainNavFragment).start(PrescriptionRecordListFragment())
            }
        }
    }
}
