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
import app.remote.ResponseEvent
import app.remote.ResponseLogin
import app.remote.ResponseSearchPatientList
import app.remote.ResponseVerifyCode
import app.remote.ResponseWritePrescriptionRecord2
import app.util.JsonUtils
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
     * caseId fixes both the expected response type and the class of target. A response of any
     * other type is ignored, and a target of the wrong class throws ClassCastException.
     */
    suspend fun dispatch(response: ApiResponse) {
        when (caseId) {
            0 -> {
                if (response is ResponseSearchPatientList) {
                    val fragment = target as PatientListFragment2
                    val items = response.result
                    // Called for every matching response, before any page or size check.
                    fragment.binding.refreshLayout.q()
                    fragment.binding.refreshLayout.n()

                    // Page 1 replaces the list, and an empty first page shows the empty view
                    // instead.
                    if (fragment.pageNumber == 1) {
                        if (items.isEmpty()) {
                            fragment.binding.emptyView.visibility = View.VISIBLE
                            fragment.binding.refreshLayout.visibility = View.GONE
                        } else {
                            fragment.binding.emptyView.visibility = View.GONE
                            fragment.binding.refreshLayout.visibility = View.VISIBLE
                            fragment.adapter.submitList(items)
                        }
                    } else {
                        // Later pages go in front of what is shown. With current [a, b] and new
                        // [c], the result is [c, a, b]. An empty later page leaves the list
                        // unchanged.
                        val list = items + fragment.adapter.currentList
                        fragment.adapter.submitList(list)
                    }

                    // Fewer than 10 items calls p() on any page, so 7 items calls it and 10 does
                    // not.
                    if (items.size < 10) {
                        fragment.binding.refreshLayout.p()
                    }
                }
            }
            // Same paging rules as case 0, keyed on pageIndex.
            1 -> {
                if (response is ResponseClassList) {
                    val fragment = target as RefreshListFragment
                    val items = response.result
                    fragment.binding.refreshLayout.q()
                    fragment.binding.refreshLayout.n()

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
                        val list = items + fragment.adapter.currentList
                        fragment.adapter.submitList(list)
                    }

                    if (items.size < 10) {
                        fragment.binding.refreshLayout.p()
                    }
                }
            }
            2 -> {
                if (response is ResponseLogin) {
                    // A null data leaves the screen unchanged, and a null user throws.
                    val data = response.loginResult.data
                    if (data != null) {
                        val fragment = target as VerifyCodeFragment
                        val userBean = Mappers.getMapper(UserMapper::class.java).userDataToUserBean(data.user!!)
                        userBean.accessToken = data.access_token
                        userBean.refreshToken = data.refresh_token

                        // A provinceId of 0 opens NoticeResultHandler with the user as JSON under
                        // KEY_USER_BEAN and does not save the user. Any other value saves the user
                        // and requests a refresh.
                        if (userBean.provinceId == 0) {
                            com.bumptech.glide.c_2.F(fragment.V())
                            val bundle = Bundle().apply {
                                putString("KEY_USER_BEAN", JsonUtils.toJson(userBean))
                            }
                            val nextFragment = NoticeResultHandler()
                            nextFragment.a0(bundle)
                            fragment.f0(nextFragment)
                        } else {
                            // The level is stored before the user is saved.
                            com.bumptech.glide.d_2.a = userBean.level
                            fragment.dismissCallback.saveUser(userBean)
                            fragment.viewModel.dispatch(RequestRefresh())
                        }
                    }
                } else if (response is ResponseVerifyCode) {
                    val code = response.result.code
                    // Codes 200 and 500001 both start collecting, and the new job replaces the
                    // stored reference. Any other code calls e0.
                    if (code == 200 || code == 500001) {
                        val fragment = target as VerifyCodeFragment
                        fragment.collectJob = fragment.launchCollector()
                    } else {
                        val fragment = target as VerifyCodeFragment
                        fragment.e0()
                    }
                }
            }
            // Same paging rules as case 0, keyed on page.
            3 -> {
                if (response is ResponseWritePrescriptionRecord2) {
                    val fragment = target as PrescriptionRecordListFragment
                    val items = response.result
                    fragment.binding.refreshLayout.q()
                    fragment.binding.refreshLayout.n()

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
                        val list = items + fragment.adapter.currentList
                        fragment.adapter.submitList(list)
                    }

                    if (items.size < 10) {
                        fragment.binding.refreshLayout.p()
                    }
                }
            }
            else -> {
                // When called from emit, this branch is reached only with caseId 4.
                if (response is AiCheckResponse) {
                    val fragment = target as PatientRecordFragment
                    // A null token removes every pending callback and message on this handler.
                    fragment.handler.removeCallbacksAndMessages(null)
                    fragment.aiWaitFragment.e0(false, false)
                    fragment.f0(LoginRoutine())
                }
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (caseId) {
            // A value that is not an ApiResponse throws ClassCastException here.
            0, 1, 2, 3, 4 -> this@ActionDispatcher.dispatch(value as ApiResponse)
            // Case 5 forwards the value as an Action. Any other caseId ignores the value and only
            // sends RECEIVED.
            5 -> {
                (target as BaseViewModel).handleRequest(value as Action)
            }
            else -> {
                (target as AuthViewModel).sendEvent(ResponseEvent.RECEIVED)
            }
        }
    }
}
