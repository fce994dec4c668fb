/*
 * Applies each ApiResponse from the write-prescription view model to the fragment's views and
 * dialogs. Profile data fills the header. A certification answer opens either a sheet chosen by
 * the fragment's lastLoadedPage or a status dialog. A patient page is shown or appended depending
 * on the fragment's page. Other response types are ignored. Both page and lastLoadedPage are read
 * when the response arrives, so they must already match the request that produced it.
 */
package app.ui

import android.os.Bundle
import android.view.View
import app.remote.ApiResponse
import app.remote.CertificationResponse
import app.remote.ResponsePatientList2
import app.remote.ResponseWritePrescriptionData2
import app.databinding.WritePrescriptionBinding
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.flow.FlowCollector

class UiStateConsumer(
    private val fragment: WritePrescriptionFragment,
) : FlowCollector<ApiResponse> {
    override suspend fun emit(value: ApiResponse) {
        when (value) {
            is ResponseWritePrescriptionData2 -> {
                val binding = fragment.binding as WritePrescriptionBinding
                val data = value.result
                binding.nameView.text = data.name
                // The avatar is requested at 48 dp square, converted to pixels, and cropped to a
                // circle.
                Glide.with(binding.avatarView).load(data.avatar).override(
                    SizeUtils.dp2px(48f), SizeUtils.dp2px(48f)
                ).circleCrop().into(binding.avatarView)
                binding.patientNumView.text = data.patient_num.toString()
                binding.medicalNumView.text = data.medical_num.toString()
                binding.countView.text = "0"
            }

            is CertificationResponse -> {
                val isCertification = value.data.is_certification
                // Only a status of exactly 1 opens a sheet. Null or any other value, such as 0 or
                // 2, goes to the status dialog instead.
                if (isCertification != null && isCertification == 1) {
                    // A lastLoadedPage other than 0 or 1 shows nothing, even for a certified user.
                    when (fragment.lastLoadedPage) {
                        0 -> {
                            InputFormFragment().show(
                                fragment.childFragmentManager, "TAG_PATIENT_SHEET"
                            )
                        }

                        1 -> {
                            ChoiceDialogFragment3().show(
                                fragment.childFragmentManager, "TAG_WRITEP_MODE_SHEET"
                            )
                        }
                    }
                } else {
                    // The dialog gets the raw status, the experience count and the refusal reason
                    // through its arguments, not through its constructor.
                    CertificationStatusDialog().apply {
                        arguments = Bundle().apply {
                            putInt(
                                "KEY_CERTIFICATION_STATUS", value.data.is_certification
                            )
                            putInt(
                                "KEY_USE_COUNT", value.data.experience_num
                            )
                            putString(
                                "KEY_REFUSE_REASON", value.data.reason
                            )
                        }
                    }.show(
                        fragment.childFragmentManager, "TAG_QUALIFICATION_CERTIFICATION_TIP"
                    )
                }
            }

            is ResponsePatientList2 -> {
                val items = value.result
                val binding = fragment.binding as WritePrescriptionBinding
                // Both refresh and load-more indicators are stopped, whichever of them triggered
                // this request.
                binding.listView.finishRefresh()
                binding.listView.finishLoadMore()
                // Page 1 replaces the list and sets the empty state. Any later page is appended to
                // the rows the adapter already holds.
                if (fragment.page == 1) {
                    if (items.isEmpty()) {
                        binding.emptyView.visibility = View.VISIBLE
                        binding.listView.visibility = View.GONE
                        // Empty list: the header no longer scrolls away
                        val appBarLayoutParams =
                            binding.contentLayout.layoutParams as AppBarLayout.LayoutParams
                        // The layout params are reassigned only when the flags actually change,
                        // which avoids a relayout on every page-1 response.
                        if (appBarLayoutParams.scrollFlags != 0) {
                            appBarLayoutParams.scrollFlags = 0
                            binding.contentLayout.layoutParams = appBarLayoutParams
                        }
                    } else {
                        binding.emptyView.visibility = View.GONE
                        binding.listView.visibility = View.VISIBLE
                        // On page 1, this submission replaces whatever the adapter held before,
                        // including rows from an earlier refresh.
                        fragment.adapter.submitList(items)

                        // Header scrolls with the list and snaps
                        val scrollSnapFlags =
                            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
                        val appBarLayoutParams =
                            binding.contentLayout.layoutParams as AppBarLayout.LayoutParams
                        if (appBarLayoutParams.scrollFlags != scrollSnapFlags) {
                            appBarLayoutParams.scrollFlags = scrollSnapFlags
                            binding.contentLayout.layoutParams = appBarLayoutParams
                        }
                    }
                } else {
                    // plus builds a new list, so submitList receives a different instance and can
                    // diff in the appended rows. For example, 10 shown rows plus 10 new ones gives
                    // 20.
                    val updateList = fragment.adapter.currentList.plus(items)
                    fragment.adapter.submitList(updateList)
                }
                // A page shorter than 10, for example 7 items, ends the load-more. This applies on page
                // 1 too.
                if (items.size < 10) {
                    binding.listView.finishLoadMoreWithNoMoreData()
                }

            }
        }
    }
}
