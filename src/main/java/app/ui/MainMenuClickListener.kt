package app.ui

import android.view.View
import app.remote.RequestAvatarCertification

class MainMenuClickListener(private var owner: PageFragment, private var index: Int) :
    View.OnClickListener {
    /**
     * Each menu entry is bound to a fixed index. Indices 0 to 3 open pages in the parent, which
     * must be a MainNavFragment or the cast throws.
     */
    override fun onClick(v: View) {
        when (index) {
            0 -> {
                (owner!!.parentFragment as MainNavFragment).start(AboutFragment())
            }

            1 -> {
                (owner!!.parentFragment as MainNavFragment).start(FeedbackFragment())
            }

            2 -> {
                (owner!!.parentFragment as MainNavFragment).start(NoticeTabsFragment())
            }

            3 -> {
                (owner!!.parentFragment as MainNavFragment).start(HomeTabsFragment())
            }

            4 -> {
                // Index 4 only dispatches a request. Any navigation happens later, when the
                // response reaches the state collector.
                val viewModel = owner!!.viewModel
                viewModel.dispatch(RequestAvatarCertification())
            }

            else -> {
                // Any other index, including negatives, opens the edit sheet.
                EditDialogFragment().show(owner!!.childFragmentManager, "TAG_PERSONAL_VIP_SHEET")
            }
        }
    }
}
