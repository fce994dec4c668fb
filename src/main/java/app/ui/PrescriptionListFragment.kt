/*
 * Builds the home list screen: it inflates and checks the layout, wires click and refresh
 * listeners, puts a header adapter ahead of the paged list adapter in one RecyclerView, and sends
 * the opening requests through the activity-scoped AuthViewModel. Work starts in
 * onBindingInflated. It launches two lifecycle-scoped coroutines, sets up listeners and adapters,
 * then dispatches the banner, notice, list, news-count and keyword requests. pageNumber is the
 * page the list request asks for; dispatchInitialIntents reads it each time it runs, and showing
 * the hidden tab again re-requests the news count.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.adapter.HomeAdapter
import app.adapter.HomeListAdapter
import app.databinding.PrescriptionListBinding
import app.remote.AuthViewModel
import app.remote.RequestHomeBanner
import app.remote.RequestHomeGovNotice
import app.remote.RequestHomeList
import app.remote.RequestKeywordSearch
import app.remote.RequestNewsCount
import app.ui.base.BaseSwipeBackFragment
import com.blankj.utilcode.util.AppUtils
import com.ixnerix.yxt.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.launch

/**
 * Main home list. A header adapter (`prescriptionAdapter`) and the paged
 * list adapter (`listAdapter`) share one RecyclerView through a ConcatAdapter.
 */
class PrescriptionListFragment : BaseSwipeBackFragment<PrescriptionListBinding>() {

    override fun isSwipeEnabled(): Boolean = false

    /**
     * Scoped to the activity, so this fragment shares one AuthViewModel instance with other
     * fragments of the same activity.
     */
    val viewModel: AuthViewModel by activityViewModels()
    /**
     * The page sent with RequestHomeList. It starts at 1 and is a plain public field, so other
     * code can read or change it.
     */
    @JvmField
    var pageNumber = 1

    /**
     * Both adapters are assigned in initRecyclerView; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listAdapter: HomeListAdapter
    lateinit var bannerAdapter: HomeAdapter
    private lateinit var concatAdapter: ConcatAdapter

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // This runs only on becoming visible. It refreshes the news count and asks the parent to
        // select its tab; the parent must be a MainNavFragment or the cast throws.
        if (!hidden) {
            viewModel.dispatch(RequestNewsCount())
            (parentFragment as MainNavFragment).selectTab(2131100478)
        }
    }

    override
    fun createBinding(container: ViewGroup?): PrescriptionListBinding {
        val view: View = layoutInflater.inflate(R.layout.prescription_list, container, false)
        // Every required child is looked up in turn; the first missing one is reported.
        var missingId = 2131361846
        // The first three views are only checked for presence and are not passed to the binding.
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131361846) != null) {
            missingId = 2131362213
            if (ViewBindings.findChildViewById<ImageView>(view, 2131362213) != null) {
                missingId = 2131362217
                if (ViewBindings.findChildViewById<ImageView>(view, 2131362217) != null) {
                    missingId = R.id.iv_back
                    val ivBack = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_back)
                    if (ivBack != null) {
                        missingId = R.id.header_layout
                        val headerLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.header_layout)
                        if (headerLayout != null) {
                            missingId = R.id.recyclerView
                            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
                            if (recyclerView != null) {
                                missingId = R.id.refreshLayout
                                val refreshLayout =
                                    ViewBindings.findChildViewById<SmartRefreshLayout>(view, R.id.refreshLayout)
                                if (refreshLayout != null) {
                                    missingId = R.id.tv_title
                                    val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
                                    if (tvTitle != null) {
                                        missingId = R.id.tv_address
                                        val tvAddress = ViewBindings.findChildViewById<TextView>(view, R.id.tv_address)
                                        if (tvAddress != null) {
                                            // The root cast requires the layout's root view to be
                                            // a ConstraintLayout.
                                            return PrescriptionListBinding(
                                                root = view as ConstraintLayout,
                                                ivBack = ivBack,
                                                headerLayout = headerLayout,
                                                recyclerView = recyclerView,
                                                refreshLayout = refreshLayout,
                                                tvTitle = tvTitle,
                                                tvAddress = tvAddress,
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the ID of the lookup that failed. If recyclerView is absent, it is
        // R.id.recyclerView and the message names that resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindingInflated() {
        lifecycleScope.launch { homeDataCoroutine() }

        binding.ivBack.setOnClickListener(MainNavClickListener(this@PrescriptionListFragment, 0))
        binding.headerLayout.setOnClickListener(MainNavClickListener(this@PrescriptionListFragment, 1))

        // Refresh and load-more each get their own RefreshCallbacks instance bound to this
        // fragment.
        binding.refreshLayout.setOnRefreshListener(RefreshCallbacks(this@PrescriptionListFragment))
        binding.refreshLayout.setOnLoadMoreListener(RefreshCallbacks(this@PrescriptionListFragment))

        lifecycleScope.launch { regionTitleCoroutine() }

        // The adapters are created before the first requests are sent, so both lateinit adapters
        // are set by then.
        initRecyclerView()
        dispatchInitialIntents()

        // The installed app's version name goes with the keyword search request.
        val version: String = AppUtils.getAppVersionName()
        viewModel.dispatch(RequestKeywordSearch(version))
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = RecyclerView.VERTICAL
        }
        listAdapter = HomeListAdapter(HomeItemClickRouter(this@PrescriptionListFragment))
        bannerAdapter = HomeAdapter(
            this@PrescriptionListFragment,
            HomeItemClickRouter(this@PrescriptionListFragment),
            HomeItemClickRouter(this@PrescriptionListFragment),
        )
        // Header rows from bannerAdapter come first, followed by the list rows from listAdapter.
        concatAdapter = ConcatAdapter(bannerAdapter, listAdapter)
        binding.recyclerView.adapter = concatAdapter
    }

    /**
     * Sends the four opening requests. The list request uses the current pageNumber, so calling
     * this again after pageNumber changes asks for that page rather than page 1.
     */
    fun dispatchInitialIntents() {
        viewModel.dispatch(RequestHomeBanner())
        viewModel.dispatch(RequestHomeGovNotice())
        viewModel.dispatch(RequestHomeList(pageNumber))
        viewModel.dispatch(RequestNewsCount())
    }

}
