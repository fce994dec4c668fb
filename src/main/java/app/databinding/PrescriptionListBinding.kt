package app.databinding

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Binding of prescription_list, built by PrescriptionListFragment (the home tab). That call names its
 * arguments, which only a Kotlin constructor accepts. ViewStateCollector reads tvTitle as badgeView (the
 * news count) and RegionTitleCoroutine reads tvAddress as tvRegion.
 */
class PrescriptionListBinding(
    root: ConstraintLayout,
    @JvmField val ivBack: ImageView,
    @JvmField val headerLayout: ConstraintLayout,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val refreshLayout: SmartRefreshLayout,
    @JvmField val tvTitle: TextView,
    @JvmField val tvAddress: TextView,
) : ViewBinding {
    private val rootView: ConstraintLayout = root

    @JvmField val badgeView: TextView = tvTitle

    @JvmField val tvRegion: TextView = tvAddress

    override fun getRoot(): ConstraintLayout = rootView
}
