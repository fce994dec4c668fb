/*
 * Shows a swipe-back screen whose patient list is loaded page by page through an AuthViewModel.
 * Building the binding checks that every expected child view exists, then onBindingInflated wires
 * the tab clicks, pull-to-refresh and load-more, sets up the recycler view, and sends the
 * prescription request and the first page request. The page field is shared state: loadCurrentPage
 * requests whatever page it holds, so callers set it first, as refreshPrescription does with 1.
 */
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
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.adapter.PatientListAdapter
import app.databinding.WritePrescriptionBinding
import app.remote.AuthViewModel
import app.remote.WritePrescriptionRequest
import app.remote.RequestPatientList
import app.ui.base.BaseSwipeBackFragment
import kotlinx.coroutines.launch

class WritePrescriptionFragment :
    BaseSwipeBackFragment<WritePrescriptionBinding>() {

    lateinit var adapter: PatientListAdapter

    /**
     * Page that the next loadCurrentPage call asks for; it starts at 1 and refreshPrescription
     * resets it to 1.
     */
    @JvmField
    var page = 1
    @JvmField
    var lastLoadedPage = 0

    /**
     * Built lazily on first access from the three supplier objects for the store, the creation
     * extras and the factory, so the first dispatch creates it.
     */
    val viewModel: AuthViewModel by createViewModelLazy(
        AuthViewModel::class,
        ViewModelOwnerSupplier(29, this) as () -> ViewModelStore,
        ViewModelStoreOwnerProvider(this, 14) as () -> CreationExtras,
        ViewModelOwnerFunction(0, this) as () -> ViewModelProvider.Factory
    )

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // On being shown again, the prescription request is sent again and the parent switches
        // tab; the parent must be a MainNavFragment or the cast throws ClassCastException.
        if (!hidden) {
            viewModel.dispatch(WritePrescriptionRequest())
            (parentFragment as MainNavFragment).selectTab(2131100478)
        }
    }

    /**
     * Swipe-back is switched off for this screen whatever the base class default is.
     */
    override fun isSwipeEnabled(): Boolean = false

    override fun createBinding(container: ViewGroup): WritePrescriptionBinding {
        // Passing false for attachToRoot leaves the inflated view detached from container.
        val view: View = layoutInflater.inflate(2131558576, container, false)

        // Every required child view must exist; the first missing one is reported by name
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup either yields the view or throws through missing; views whose result is
        // discarded must still exist even though the binding does not keep them.
        val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(view, 2131361892) ?: missing(2131361892)
        ViewBindings.findChildViewById<Guideline>(view, 2131362158) ?: missing(2131362158)
        val imageView = ViewBindings.findChildViewById<ImageView>(view, 2131362195) ?: missing(2131362195)
        ViewBindings.findChildViewById<ImageView>(view, 2131362218) ?: missing(2131362218)
        ViewBindings.findChildViewById<ImageView>(view, 2131362222) ?: missing(2131362222)
        ViewBindings.findChildViewById<CoordinatorLayout>(view, 2131362257) ?: missing(2131362257)
        val linearLayout = ViewBindings.findChildViewById<LinearLayout>(view, 2131362266) ?: missing(2131362266)
        ViewBindings.findChildViewById<CardView>(view, 2131362286) ?: missing(2131362286)
        ViewBindings.findChildViewById<MaterialCardView>(view, 2131362293) ?: missing(2131362293)
        val firstCard = ViewBindings.findChildViewById<MaterialCardView>(view, 2131362303) ?: missing(2131362303)
        val contentLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362306) ?: missing(2131362306)
        ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362324) ?: missing(2131362324)
        val secondCard = ViewBindings.findChildViewById<MaterialCardView>(view, 2131362331) ?: missing(2131362331)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131362569) ?: missing(2131362569)
        val refreshLayout = ViewBindings.findChildViewById<SmartRefreshLayout>(view, 2131362573) ?: missing(2131362573)
        val firstText = ViewBindings.findChildViewById<TextView>(view, 2131362844) ?: missing(2131362844)
        val secondText = ViewBindings.findChildViewById<TextView>(view, 2131362857) ?: missing(2131362857)
        ViewBindings.findChildViewById<TextView>(view, 2131362858) ?: missing(2131362858)
        val thirdText = ViewBindings.findChildViewById<TextView>(view, 2131362859) ?: missing(2131362859)
        ViewBindings.findChildViewById<TextView>(view, 2131362860) ?: missing(2131362860)
        val fourthText = ViewBindings.findChildViewById<TextView>(view, 2131362866) ?: missing(2131362866)
        ViewBindings.findChildViewById<TextView>(view, 2131362878) ?: missing(2131362878)
        val fifthText = ViewBindings.findChildViewById<TextView>(view, 2131362893) ?: missing(2131362893)
        ViewBindings.findChildViewById<TextView>(view, 2131362949) ?: missing(2131362949)
        val sixthText = ViewBindings.findChildViewById<TextView>(view, 2131362950) ?: missing(2131362950)
        ViewBindings.findChildViewById<View>(view, 2131362967) ?: missing(2131362967)

        // The root view must itself be a ConstraintLayout, or this cast throws ClassCastException.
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

    override fun onBindingInflated() {

        // Runs certification in a coroutine tied to the fragment's lifecycle, so it is cancelled
        // when that lifecycle is destroyed; the rest of this method does not wait for it.
        lifecycleScope.launch { certification(this@WritePrescriptionFragment) }

        with(binding) {

            // One TabClickListener2 class serves four views, told apart by the index 0 to 3 passed
            // along with the fragment.
            secondCard.setOnClickListener(TabClickListener2(this@WritePrescriptionFragment, 0))
            sixthText.setOnClickListener(TabClickListener2(this@WritePrescriptionFragment, 1))
            fifthText.setOnClickListener(TabClickListener2(this@WritePrescriptionFragment, 2))
            firstCard.setOnClickListener(TabClickListener2(this@WritePrescriptionFragment, 3))

            // Refresh and load-more each get a separate RefreshLoadListener instance over the same
            // fragment.
            refreshLayout.setOnRefreshListener(RefreshLoadListener(this@WritePrescriptionFragment))
            refreshLayout.setOnLoadMoreListener(
                RefreshLoadListener(this@WritePrescriptionFragment)
            )
        }

        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }

        // The CallbackAdapter receives this fragment and type 1; the adapter is created before it
        // is attached to the recycler view.
        adapter = PatientListAdapter(
            CallbackAdapter(this, 1)
        )

        binding.recyclerView.adapter = adapter

        // Both requests go out on every inflation; the page request uses whatever page holds,
        // which is 1 on a new instance.
        viewModel.dispatch(WritePrescriptionRequest())

        loadCurrentPage()
    }

    /**
     * Called after a patient is created: the list starts over at page 1.
     */
    fun refreshPrescription() {
        // Page must be set before the load, because loadCurrentPage reads the field instead of
        // taking an argument; for example, page 3 becomes 1 and RequestPatientList(1) is sent.
        page = 1
        loadCurrentPage()
    }

    fun loadCurrentPage() {
        // A new request is built from page on each call; this method never changes page, so moving
        // to the next page needs page raised before the call.
        viewModel.dispatch(RequestPatientList(page))
    }
}
