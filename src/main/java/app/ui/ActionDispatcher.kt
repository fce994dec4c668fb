/*
 * Routes results from collected flows to one screen, chosen by a fixed caseId, with target as the
 * screen or view model that case expects. emit is the entry point: caseIds 0 to 4 cast the value
 * to ApiResponse and pass it to dispatch, 5 hands it to a BaseViewModel, and any other id sends a
 * fixed state to an AuthViewModel. In dispatch, cases 0, 1 and 3 run the same paging update on
 * three list fragments, and case 2 handles login and verify-code replies. Every other id, in
 * practice 4, handles the AI check. A response of a type the case does not expect is ignored,
 * while a target of the wrong type fails its cast.
 */
package app.ui

import android.os.Bundle
import android.view.View
import app.remote.Action
import app.remote.ApiResponse
import app.remote.AiCheckResponse
import app.remote.AuthViewModel
import app.remote.BaseViewModel
import app.remote.RequestRefresh
import app.remote.ResponseClassList
import app.remote.ResponseLogin
import app.remote.ResponseSearchPatientList
import app.remote.ResponseVerifyCode
import app.remote.ResponseWritePrescriptionRecord2
import app.remote.StatePair
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.ixnerix.yxt.AppGlobals
import com.ixnerix.yxt.mapper.UserMapper
import kotlinx.coroutines.flow.FlowCollector
import org.mapstruct.factory.Mappers

/**
 * 按 caseId 分派处理逻辑的流收集器
 */
class ActionDispatcher(
    val caseId: Int,
    val target: Any
) : FlowCollector<Any?> {

    /**
     * caseId picks both the response type and the fragment type. The response is checked with is,
     * but target is cast with as, so a mismatched target throws ClassCastException.
     */
    suspend fun dispatch(response: ApiResponse) {
        when (caseId) {
            0 -> {
                if (response is ResponseSearchPatientList) {
                    val fragment = target as BigVendorStateFragment
                    val items = response.result
                    // Both indicators are stopped on every reply, so the list stops spinning
                    // whether pull-to-refresh or load-more started the request.
                    fragment.binding.refreshLayout.finishRefresh()
                    fragment.binding.refreshLayout.finishLoadMore()

                    // Page 1 replaces the whole list. An empty first page swaps the list for the
                    // empty view, and a non-empty one swaps them back, which undoes an earlier
                    // empty state.
                    if (fragment.pageNumber == 1) {
                        if (items.isEmpty()) {
                            fragment.binding.llEmpty.visibility = View.VISIBLE
                            fragment.binding.refreshLayout.visibility = View.GONE
                        } else {
                            fragment.binding.llEmpty.visibility = View.GONE
                            fragment.binding.refreshLayout.visibility = View.VISIBLE
                            fragment.adapter.submitList(items)
                        }
                    } else {
                        // Later pages go after what is shown. With current [a, b] and new
                        // [c], the result is [a, b, c]. An empty later page leaves the list
                        // unchanged.
                        val list = fragment.adapter.currentList + items
                        // The + builds a new list instead of changing currentList, which is
                        // read-only, and the adapter diffs that new list against the one shown.
                        fragment.adapter.submitList(list)
                    }

                    // Fewer than 10 items ends loading more on any page, so 7 items does and 10
                    // does not.
                    if (items.size < 10) {
                        fragment.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }
            // Same paging flow as case 0, for RefreshListFragment, keyed on pageIndex and
            // emptyView.
            1 -> {
                if (response is ResponseClassList) {
                    val fragment = target as RefreshListFragment
                    val items = response.result
                    fragment.binding.refreshLayout.finishRefresh()
                    fragment.binding.refreshLayout.finishLoadMore()

                    if (fragment.pageIndex == 1) {
                        if (items.isEmpty()) {
                            fragment.binding.emptyView.visibility = View.VISIBLE
                            fragment.binding.refreshLayout.visibility = View.GONE
                        } else {
                            fragment.binding.emptyView.visibility = View.GONE
                            fragment.binding.refreshLayout.visibility = View.VISIBLE
                            fragment.adapter.submitList(items)
                        }
                    } else {
                        val list = fragment.adapter.currentList + items
                        fragment.adapter.submitList(list)
                    }

                    if (items.size < 10) {
                        fragment.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }
            2 -> {
                if (response is ResponseLogin) {
                    val data = response.loginResult.data
                    // A login result without data does nothing here and leaves the screen as it
                    // was.
                    if (data != null) {
                        val fragment = target as VerifyCodeFragment
                        // The mapper copies the user fields and the tokens are set afterwards.
                        // user must be non-null, or !! throws NullPointerException.
                        val userBean = Mappers.getMapper(UserMapper::class.java).userDataToUserBean(data.user!!)
                        userBean.accessToken = data.access_token
                        userBean.refreshToken = data.refresh_token

                        // A provinceId of 0 opens AddressFormFragment with the user as JSON under
                        // KEY_USER_BEAN and does not save the user. Any other value saves the user
                        // and requests a refresh.
                        if (userBean.provinceId == 0) {
                            KeyboardUtils.hideSoftInput(fragment.requireActivity())
                            val bundle = Bundle().apply {
                                putString("KEY_USER_BEAN", GsonUtils.toJson(userBean))
                            }
                            val nextFragment = AddressFormFragment()
                            nextFragment.arguments = bundle
                            fragment.start(nextFragment)
                        } else {
                            // The level goes into AppGlobals before the user is saved, and the
                            // refresh request is sent last.
                            AppGlobals.userLevel = userBean.level
                            fragment.dismissCallback.value.saveUser(userBean)
                            fragment.viewModel.value.dispatch(RequestRefresh())
                        }
                    }
                } else if (response is ResponseVerifyCode) {
                    val code = response.result.code
                    // Codes 200 and 500001 both start collecting, and the new job replaces the
                    // stored reference. Any other code goes back.
                    if (code == 200 || code == 500001) {
                        val fragment = target as VerifyCodeFragment
                        fragment.collectJob = fragment.launchCollector()
                    } else {
                        val fragment = target as VerifyCodeFragment
                        fragment.pop()
                    }
                }
            }
            // Same paging flow again, for PrescriptionRecordListFragment, keyed on page.
            3 -> {
                if (response is ResponseWritePrescriptionRecord2) {
                    val fragment = target as PrescriptionRecordListFragment
                    val items = response.result
                    fragment.binding.refreshLayout.finishRefresh()
                    fragment.binding.refreshLayout.finishLoadMore()

                    if (fragment.page == 1) {
                        if (items.isEmpty()) {
                            fragment.binding.emptyView.visibility = View.VISIBLE
                            fragment.binding.refreshLayout.visibility = View.GONE
                        } else {
                            fragment.binding.emptyView.visibility = View.GONE
                            fragment.binding.refreshLayout.visibility = View.VISIBLE
                            fragment.adapter.submitList(items)
                        }
                    } else {
                        val list = fragment.adapter.currentList + items
                        fragment.adapter.submitList(list)
                    }

                    if (items.size < 10) {
                        fragment.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }
            else -> {
                // emit reaches this branch only for caseId 4. The null token clears every pending
                // callback and message from the handler, and only then does the wait dialog close
                // and the patient detail screen open.
                if (response is AiCheckResponse) {
                    val fragment = target as PrescriptionFragment2
                    fragment.handler.removeCallbacksAndMessages(null)
                    fragment.aiWaitFragment.dismiss()
                    fragment.start(PatientDetailFragment2())
                }
            }
        }
    }

    /**
     * Runs once for each flow value. For caseIds 0 to 4 the cast throws on null or on any value
     * that is not an ApiResponse.
     */
    override suspend fun emit(value: Any?) {
        when (caseId) {
            0, 1, 2, 3, 4 -> this@ActionDispatcher.dispatch(value as ApiResponse)
            // Case 5 forwards the value as an Action. Any other caseId ignores the value and only
            // sends the hide-loading state.
            5 -> {
                (target as BaseViewModel).handleRequest(value as Action)
            }
            else -> {
                (target as AuthViewModel).emitEvent(StatePair.second)
            }
        }
    }
}
