package app.ui

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.HomeBinding
import app.ui.base.BaseSwipeBackFragment
import com.ixnerix.yxt.R

/**
 * Home tab with a single-view layout; swipe-back is disabled.
 */
class HomeFragment : BaseSwipeBackFragment<HomeBinding>() {

    override fun isSwipeEnabled(): Boolean = false

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs each time the tab is shown again; the cast requires MainNavFragment as parent.
        if (!hidden) {
            (parentFragment as MainNavFragment).selectTab(2131100478)
        }
    }

    override fun createBinding(container: ViewGroup?): HomeBinding {
        val root = layoutInflater.inflate(R.layout.home, container, false)
            ?: throw NullPointerException("rootView")
        // The cast throws unless the layout root is a ConstraintLayout.
        return HomeBinding(root as ConstraintLayout)
    }
}
