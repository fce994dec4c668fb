package app.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.c_2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.adapter.PatientListAdapter
import app.databinding.WritePrescriptionBinding
import app.remote.AuthViewModel
import app.remote.WritePrescriptionRequest
import app.remote.PatientListRequest
import app.ui.base.BaseSwipeBackFragment
import kotlinx.coroutines.launch

/**
 * Patient list screen with paging state; swipe-back is turned off for it.
 */
class WritePrescriptionFragment :
    BaseSwipeBackFragment<WritePrescriptionBinding>() {

    lateinit var adapter: PatientListAdapter

    /**
     * Pages are numbered from 1; loadCurrentPage requests whatever this holds.
     */
    var page = 1
    /**
     * Starts at 0, one below the first page number.
     */
    var lastLoadedPage = 0

    val viewModel: AuthViewModel by createViewModelLazy(
        AuthViewModel::class,
        ViewModelOwnerSupplier(29, this),
        ViewModelStoreOwnerProvider(this, 14),
        ViewModelOwnerFunction(0, this)
    )

    override fun L(visible: Boolean) {
        super.L(visible)

        // On becoming hidden, the prescription request is sent again and the parent switches tab;
        // the parent must be a MainFragment or the cast throws ClassCastException.
        if (!visible) {
            viewModel.dispatch(WritePrescriptionRequest())
            (parentFragment as MainFragment).selectTab(2131100478)
        }
    }

    override fun isSwipeEnabled(): Boolean = false

    override fun createBinding(container: ViewGroup): WritePrescriptionBinding {
        // Inflated without attaching to container; the root is later cast to ConstraintLayout, so
        // the layout root must be one.
        val view: View = layoutInflater.inflate(2131558576, container, false)

        // Every required child view must exist; the first missing one is reported by name
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val appBarLayout = c_2.u(2131361892, view) as AppBarLayout? ?: missing(2131361892)
        // Views checked but not kept in the binding must still exist in the layout.
        c_2.u(2131362158, view) as Guideline? ?: missing(2131362158)
        val imageView = c_2.u(2131362195, view) as ImageView? ?: missing(2131362195)
        c_2.u(2131362218, view) as ImageView? ?: missing(2131362218)
        c_2.u(2131362222, view) as ImageView? ?: missing(2131362222)
        c_2.u(2131362257, view) as CoordinatorLayout? ?: missing(2131362257)
        val linearLayout = c_2.u(2131362266, view) as LinearLayout? ?: missing(2131362266)
        c_2.u(2131362286, view) as CardView? ?: missing(2131362286)
        c_2.u(2131362293, view) as MaterialCardView? ?: missing(2131362293)
        val firstCard = c_2.u(2131362303, view) as MaterialCardView? ?: missing(2131362303)
        val contentLayout = c_2.u(2131362306, view) as ConstraintLayout? ?: missing(2131362306)
        c_2.u(2131362324, view) as ConstraintLayout? ?: missing(2131362324)
        val secondCard = c_2.u(2131362331, view) as MaterialCardView? ?: missing(2131362331)
        val recyclerView = c_2.u(2131362569, view) as RecyclerView? ?: missing(2131362569)
        val refreshLayout = c_2.u(2131362573, view) as SmartRefreshLayout? ?: missing(2131362573)
        val firstText = c_2.u(2131362844, view) as TextView? ?: missing(2131362844)
        val secondText = c_2.u(2131362857, view) as TextView? ?: missing(2131362857)
        c_2.u(2131362858, view) as TextView? ?: missing(2131362858)
        val thirdText = c_2.u(2131362859, view) as TextView? ?: missing(2131362859)
        c_2.u(2131362860, view) as TextView? ?: missing(2131362860)
        val fourthText = c_2.u(2131362866, view) as TextView? ?: missing(2131362866)
        c_2.u(2131362878, view) as TextView? ?: missing(2131362878)
        val fifthText = c_2.u(2131362893, view) as TextView? ?: missing(2131362893)
        c_2.u(2131362949, view) as TextView? ?: missing(2131362949)
        val sixthText = c_2.u(2131362950, view) as TextView? ?: missing(2131362950)
        // No type cast here, so any view class with this id passes.
        c_2.u(2131362967, view) ?: missing(2131362967)

        return WritePrescriptionBinding(
            view as ConstraintLayout,
            appBarLayout,
            imageView,
            linearLayout,
            firstCard,
            contentLayout,
            secondCard,
            recyclerView,
            refreshLayout,
            firstText,
            secondText,
            thirdText,
            fourthText,
            fifthText,
            sixthText
        )
    }

    override fun setupViews() {

        // Runs on lifecycleScope, so the coroutine is cancelled when the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch(
            block = CertificationCoroutine(this)
        )

        with(binding) {

            // The second argument picks the click action, 0 to 3, one per view.
            secondCard.setOnClickListener(WritePrescriptionClickListener(this@WritePrescriptionFragment, 0))
            sixthText.setOnClickListener(WritePrescriptionClickListener(this@WritePrescriptionFragment, 1))
            fifthText.setOnClickListener(WritePrescriptionClickListener(this@WritePrescriptionFragment, 2))
            firstCard.setOnClickListener(WritePrescriptionClickListener(this@WritePrescriptionFragment, 3))

            refreshLayout.i0 = RefreshLoadListener(this@WritePrescriptionFragment)
            refreshLayout.z(
                RefreshLoadListener(this@WritePrescriptionFragment)
            )
        }

        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }

        adapter = PatientListAdapter(
            CallbackAdapter(this, 1)
        )

        binding.recyclerView.adapter = adapter

        // Sent before the first page request.
        viewModel.dispatch(WritePrescriptionRequest())

        loadCurrentPage()
    }

    fun loadCurrentPage() {
        // Does not change page; callers move page before calling to load another.
        viewModel.dispatch(PatientListRequest(page))
    }
}
