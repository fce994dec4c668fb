package app.adapter

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.AllClassClickCallback
import app.ui.AllClassDetailFragment
import app.ui.AnalysisFragment
import app.ui.AnalysisShareCallback
import app.ui.WebViewFragment2 as ArticleDetailFragment
import app.ui.BigVendorFragment
import app.ui.BigVendorListFragment
import app.ui.OptionsDialogFragment as ClassDetailAdapterHolder
import app.ui.ClassDetailFragment
import app.ui.ChoiceDialogFragment2 as ClassDetailItemHolder
import app.ui.PagedListFragment as ClassListFragment
import app.ui.DoctorClassClickCallback
import app.ui.DoctorClassFragment
import app.ui.DoctorFragment
import app.ui.ExamineClassCallback
import app.ui.FragmentClickCallback
import app.ui.MedicationGuideCallback
import app.ui.MedicineFragment
import app.ui.WebViewFragment as NoticeDetailFragment
import app.ui.WebViewFragment4 as NotificationDetailFragment
import app.ui.NoticeTabsFragment as NotificationFragment
import app.ui.PatientListFragment
import app.ui.PrescriptionClickCallback
import app.ui.PrescriptionModificationFragment
import app.ui.SelectRegionFragment
import app.ui.SubjectClickCallback
import app.ui.SubjectDetailFragment
import app.ui.WritePrescriptionFragment
import app.remote.RequestGetCertification
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixnerix.yxt.AppGlobals
import com.ixnerix.yxt.R

/**
 * Click listener shared by many lists: [kind] selects the action, [position] is the
 * clicked item and [target] is the object the action works on.
 */
class ClickDispatcher(
    val target: Any,
    val position: Int,
    val kind: Int
) : View.OnClickListener {

    /**
     * The click view is ignored. p is the position fixed when this listener was built, so it can
     * differ from the row's current index. Only kind 25 reads the holder's position at click time.
     * Each branch casts target to one type, so a target that does not match its kind throws
     * ClassCastException.
     */
    override fun onClick(v: View?) {
        val p = position
        // Any kind not listed, including negative ones and values above 26, falls to the else
        // branch and is handled like 26.
        when (kind) {
            0 -> {
                val owner = target as ShareAnalysisAdapter
                val callback = owner.listener
                val bundle = Bundle()
                val fragment = callback.fragment
                // toInt keeps only the low 32 bits, so an id outside the Int range arrives in the
                // bundle as a different number.
                bundle.putInt("KEY_CLASS_ID", fragment.adapter.currentList[p].id.toInt())
                (fragment.parentFragment as AnalysisFragment).start(ClassDetailFragment.newInstance(bundle))
            }
            1 -> {
                val owner = target as NoticeTitleAdapter
                owner.listener.onItemClicked(p)
            }
            2 -> {
                val owner = target as ClassItemClickHolder
                val fragment = owner.owner.fragment
                // The click does nothing unless mode is 0 or the user level is nonzero. The course
                // is selected with -1L as its second argument.
                if (fragment.mode == 0 || AppGlobals.userLevel != 0) {
                    (fragment.parentFragment as ClassDetailFragment).onClassCourseSelected(p, -1L)
                }
            }
            3 -> {
                val owner = target as ClassDoctorClickHolder
                val callback = owner.owner as FragmentClickCallback
                // A callback kind of 0 expects a ClassListFragment. Every other kind expects a
                // BigVendorListFragment, and a mismatch throws on the cast.
                when (callback.kind) {
                    0 -> {
                        val bundle = Bundle()
                        val fragment = callback.fragment as ClassListFragment
                        bundle.putInt("KEY_CLASS_ID", fragment.listAdapter.currentList[p].id)
                        fragment.start(ClassDetailFragment.newInstance(bundle))
                    }
                    else -> {
                        val bundle = Bundle()
                        val fragment = callback.fragment as BigVendorListFragment
                        bundle.putInt("KEY_CLASS_ID", fragment.adapter.currentList[p].id)
                        (fragment.parentFragment as BigVendorFragment).start(ClassDetailFragment.newInstance(bundle))
                    }
                }
            }
            4 -> {
                val owner = target as DoctorItemClickHolder
                val callback = owner.owner as DoctorClassClickCallback
                val bundle = Bundle()
                val fragment = callback.fragment
                bundle.putInt("KEY_CLASS_ID", fragment.adapter.currentList[p].id.toInt())
                fragment.start(ClassDetailFragment.newInstance(bundle))
            }
            5 -> {
                val owner = target as AnalysisItemClickHolder
                val callback = owner.owner as AnalysisShareCallback
                val bundle = Bundle()
                val fragment = callback.fragment
                bundle.putInt("KEY_CLASS_ID", fragment.adapter.currentList[p].id.toInt())
                (fragment.parentFragment as AnalysisFragment).start(ClassDetailFragment.newInstance(bundle))
            }
            6 -> {
                val owner = target as DoctorListHolder
                val bundle = Bundle()
                val fragment = owner.owner.fragment
                // This destination reads "ID", not "KEY_CLASS_ID". Branches 13 and 14 do the same.
                bundle.putInt("ID", fragment.adapter.currentList[p].id)
                val parent = fragment.parentFragment as DoctorFragment
                val doctorClassFragment = DoctorClassFragment()
                doctorClassFragment.arguments = bundle
                parent.start(doctorClassFragment)
            }
            7 -> {
                val owner = target as AddClassClickHolder
                val medicineFragment = MedicineFragment()
                owner.owner.fragment.start(medicineFragment)
            }
            8 -> {
                val owner = target as ListItemCallbacks
                val callback = owner.owner as ExamineClassCallback
                val bundle = Bundle()
                val fragment = callback.fragment
                // The class id comes from course_id, not from the row's own id.
                bundle.putInt("KEY_CLASS_ID", fragment.adapter.currentList[p].course_id.toInt())
                fragment.start(ClassDetailFragment.newInstance(bundle))
            }
            9 -> {
                val owner = target as NoticeAdapter2
                val bundle = Bundle()
                val fragment = owner.listener.fragment
                bundle.putInt("KEY_NOTIFICATION_ID", fragment.adapter.currentList[p].id)
                bundle.putString(
                    "KEY_NOTIFICATION_TITLE",
                    fragment.requireContext().getString(R.string.txt_no_notification)
                )
                val parent = fragment.parentFragment as NotificationFragment
                val detailFragment = NoticeDetailFragment()
                detailFragment.arguments = bundle
                parent.start(detailFragment)
            }
            10 -> {
                val owner = target as MedicationGuideHolder
                val fragment = (owner.owner as MedicationGuideCallback).fragment
                val item = fragment.adapter.currentList[p]
                val bundle = Bundle()
                bundle.putInt("KEY_ARTICLE_ID", item.id.toInt())
                // created_at is narrowed with toInt, so values above Int.MAX_VALUE wrap.
                bundle.putInt("KEY_ARTICLE_TIME", item.created_at.toInt())
                val parent = fragment.parentFragment as BigVendorFragment
                val articleFragment = ArticleDetailFragment()
                articleFragment.arguments = bundle
                parent.start(articleFragment)
            }
            11 -> {
                val owner = target as NoticeListAdapter2
                val bundle = Bundle()
                val fragment = owner.listener.fragment
                bundle.putInt("KEY_NOTIFICATION_ID", fragment.adapter.currentList[p].notify_id)
                bundle.putString("KEY_NOTIFICATION_TITLE", "通知")
                val parent = fragment.parentFragment as NotificationFragment
                val detailFragment = NotificationDetailFragment()
                detailFragment.arguments = bundle
                parent.start(detailFragment)
                // The detail is opened first. The row is then marked read and only that row is
                // redrawn.
                fragment.adapter.currentList[p].is_read = 1
                fragment.adapter.notifyItemChanged(p)
            }
            12 -> {
                val owner = target as CourseSearchAdapter
                val holder = owner.owner as PracticeCourseHolder
                val callback = holder.adapter.callback
                // The id comes from the holder's course_list, not from an adapter's currentList.
                val id = holder.practice.course_list[p].id.toInt()
                val bundle = Bundle()
                bundle.putInt("KEY_CLASS_ID", id)
                callback.fragment.start(ClassDetailFragment.newInstance(bundle))
            }
            13 -> {
                val owner = target as SubjectHolder
                val callback = owner.owner as SubjectClickCallback
                val bundle = Bundle()
                val fragment = callback.fragment
                bundle.putInt("ID", fragment.adapter.currentList[p].id.toInt())
                bundle.putString("KEY_TITLE", fragment.adapter.currentList[p].name)
                val subjectFragment = SubjectDetailFragment()
                subjectFragment.arguments = bundle
                fragment.start(subjectFragment)
            }
            14 -> {
                val owner = target as AllClassHolder
                val callback = owner.owner as AllClassClickCallback
                val bundle = Bundle()
                val fragment = callback.fragment
                bundle.putInt("ID", fragment.adapter.currentList[p].id.toInt())
                val detailFragment = AllClassDetailFragment()
                detailFragment.arguments = bundle
                fragment.start(detailFragment)
            }
            15 -> {
                val owner = target as ClassPlanHolder
                val bundle = Bundle()
                val fragment = owner.owner.fragment
                bundle.putInt("KEY_CLASS_ID", fragment.adapter.currentList[p].id)
                fragment.start(ClassDetailFragment.newInstance(bundle))
            }
            16 -> {
                val owner = target as PrescriptionItemClickHolder
                val callback = owner.owner as PrescriptionClickCallback
                val bundle = Bundle()
                val fragment = callback.fragment
                bundle.putInt("KEY_CLASS_ID", fragment.adapter.currentList[p].id.toInt())
                (fragment.parentFragment as DoctorFragment).start(ClassDetailFragment.newInstance(bundle))
            }
            17 -> {
                val owner = target as PrescriptionDetailFragment2
                owner.owner.onMedicationDetailSelected(p)
            }
            18 -> {
                val owner = target as RegionAdapter
                val fragment = owner.listener.fragment
                // For level n (1 to 4), the name goes into tvRegionList[n-1] and label n is shown
                // as the next prompt. Level 4 has no further label. Any other level writes
                // nothing, but the region is still recorded.
                when (fragment.level) {
                    1 -> {
                        fragment.tvRegionList[0].text = fragment.adapter.currentList[p].name
                        fragment.tvRegionList[1].visibility = View.VISIBLE
                        fragment.tvRegionList[1].text = "请选择"
                    }
                    2 -> {
                        fragment.tvRegionList[1].text = fragment.adapter.currentList[p].name
                        fragment.tvRegionList[2].visibility = View.VISIBLE
                        fragment.tvRegionList[2].text = "请选择"
                    }
                    3 -> {
                        fragment.tvRegionList[2].text = fragment.adapter.currentList[p].name
                        fragment.tvRegionList[3].visibility = View.VISIBLE
                        fragment.tvRegionList[3].text = "请选择"
                    }
                    4 -> {
                        fragment.tvRegionList[3].text = fragment.adapter.currentList[p].name
                    }
                }
                val selectedRegions = fragment.selectedRegions
                // The region is added before the level check, so the finished list includes the
                // deepest choice.
                selectedRegions.add(fragment.adapter.currentList[p])
                // Load the next level while the region has subregions and the deepest level is not reached
                if (++fragment.level < 5) {
                    val isSubordinate = fragment.adapter.currentList[p].is_subordinate
                    // A null is_subordinate counts as having no subregions and ends the selection.
                    if (isSubordinate != null && isSubordinate == 1) {
                        fragment.requestRegions(
                            fragment.adapter.currentList[p].id.toInt(),
                            fragment.level,
                            fragment.token
                        )
                        // Returning here keeps the picker open for the next level. Nothing is
                        // reported to the parent yet.
                        return
                    }
                }
                (fragment.parentFragment as SelectRegionFragment).onRegionSelected(selectedRegions)
                // The parent receives the whole path before the picker closes.
                fragment.dismissPicker()
            }
            19 -> {
                val owner = target as CourseSearchAdapter
                val fragment = owner.listener.fragment
                // Positions beyond the current search list are ignored, so a click on a row that
                // is no longer present does nothing.
                if (p < fragment.searchAdapter.currentList.size) {
                    val bundle = Bundle()
                    bundle.putInt("KEY_CLASS_ID", fragment.searchAdapter.currentList[p].id)
                    fragment.start(ClassDetailFragment.newInstance(bundle))
                }
            }
            20 -> {
                val owner = target as SearchHistoryAdapter
                val fragment = owner.listener.fragment
                // keyword is set before the input text and the search, so both use the history
                // entry. binding!! throws if the view has been destroyed.
                fragment.keyword = fragment.historyAdapter.currentList[p].search
                fragment.binding!!.searchInput.setText(fragment.keyword)
                fragment.search(fragment.keyword)
            }
            21 -> {
                val owner = target as MedicalAdapter
                val fragment = owner.listener.fragment
                val modificationFragment = fragment.preFragment as PrescriptionModificationFragment
                val name = fragment.adapter.currentList[p].name
                // Names already in the prescription show a toast and stop. Nothing is stored or
                // submitted.
                if (modificationFragment.names.contains(name)) {
                    ToastUtils.showShort("该药品已在处方中")
                    return
                }
                if (KeyboardUtils.isSoftInputVisible(fragment.requireActivity())) {
                    KeyboardUtils.hideSoftInput(fragment.requireActivity())
                }
                // medicineJson is assigned before submitPrescription runs, so anything that call
                // reads from it sees this item.
                AppGlobals.medicineJson = GsonUtils.toJson(fragment.adapter.currentList[p])
                fragment.submitPrescription()
            }
            22 -> {
                val owner = target as StudyHistoryAdapter
                owner.listener.invoke(p)
            }
            23 -> {
                val owner = target as ContentClickHolder
                val callback = owner.owner as FragmentClickCallback
                when (callback.kind) {
                    0 -> {
                        val host = callback.fragment as PatientListFragment
                        // getContent runs before the row is stored as the patient and the request
                        // is dispatched.
                        host.getContent()
                        AppGlobals.patientJson = GsonUtils.toJson(host.adapter.currentList[p])
                        host.viewModel.value.dispatch(RequestGetCertification())
                    }
                    else -> {
                        val host = callback.fragment as WritePrescriptionFragment
                        // The page counter is reset to 1 before the row is stored as the patient and
                        // the request is dispatched.
                        host.lastLoadedPage = 1
                        AppGlobals.patientJson = GsonUtils.toJson(host.adapter.currentList[p])
                        host.viewModel.dispatch(RequestGetCertification())
                    }
                }
            }
            24 -> {
                val owner = target as PrescriptionRecordAdapter
                owner.listener.invoke(p)
            }
            25 -> {
                val owner = target as MedicineListAdapter
                val pos = owner.medicineHolder.bindingAdapterPosition
                // NO_POSITION means the holder no longer maps to an adapter item, so the click is
                // dropped.
                if (pos != RecyclerView.NO_POSITION) {
                    (owner.parentCallback as ItemClickCallback).invoke(pos)
                }
            }
            26 -> {
                val owner = target as ClassDetailAdapterHolder
                val host = owner.parentFragment as ClassDetailFragment
                // The host handles the position before this holder is dismissed. The else branch
                // keeps the same order.
                host.onPositionClicked(p)
                owner.dismiss()
            }
            else -> {
                val owner = target as ClassDetailItemHolder
                val host = owner.parentFragment as ClassDetailFragment
                host.onPositionClicked(p)
                owner.dismiss()
            }
        }
    }
}
