package app.ui

import android.view.View

class MainNavClickListener(
    private val fragment: PrescriptionListFragment,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {

        // 0 opens search, any other value opens the notice tabs; the parent must be a MainNavFragment
        // or the cast throws.
        when (clickType) {

            0 -> (fragment.parentFragment as MainNavFragment)
                .start(SearchFragment2())

            else -> (fragment.parentFragment as MainNavFragment)
                .start(NoticeTabsFragment())
        }
    }
}
