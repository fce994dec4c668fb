/*
 * Routes clicks from many list adapters to navigation or selection actions. The constructor fixes
 * the owning object, the clicked position and a kind code, and onClick casts target to the type
 * that kind expects, then follows that object's listener to a hosting fragment. Most branches read
 * the row at position from that fragment's adapter currentList, put an id into a Bundle and start
 * a detail fragment, either from the fragment itself or from its parent. Other branches pass the
 * position to a listener, step through region levels, rerun a search, or store a row as JSON in
 * AppGlobals before dispatching a request or popping. The kind and the target type must match, and
 * the position must be inside the list read, or the cast or the index throws.
 */
package app.adapter

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.AddressFormFragment
import app.ui.PatientListFragment as AllClassDetailFragment
import app.ui.DoctorExperienceFragment as AnalysisFragment
import app.ui.WebViewFragment2 as ArticleDetailFragment
import app.ui.BigVendorStateFragment
import app.ui.TabbedPagerFragment as BigVendorFragment
import app.ui.RefreshListFragment as BigVendorListFragment
import app.ui.OptionsDialogFragment as ClassDetailAdapterHolder
import app.ui.ClassDetailFragment
import app.ui.ChoiceDialogFragment2 as ClassDetailItemHolder
import app.ui.CategoryFragment as ClassListFragment
import app.ui.DoctorCaseFragment as DoctorClassFragment
import app.ui.TabsFragment as DoctorFragment
import app.ui.MedicineFragment
import app.ui.WebViewFragment4 as NoticeDetailFragment
import app.ui.WebViewFragment as NotificationDetailFragment
import app.ui.NoticeTabsFragment as NotificationFragment
import app.ui.MenuFragment as SubjectDetailFragment
import app.ui.TongueCallback
import app.ui.WritePrescriptionFragment
import app.remote.RequestGetCertification
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixnerix.yxt.AppGlobals
import com.ixnerix.yxt.R
import com.ixnerix.yxt.bean.ClassData
import com.ixnerix.yxt.bean.Doctor
import com.ixnerix.yxt.bean.Notice
import com.ixnerix.yxt.bean.ResponseAllClass
import com.ixnerix.yxt.bean.ResponseAnalysisShare
import com.ixnerix.yxt.bean.ResponseDoctorClass
import com.ixnerix.yxt.bean.ResponseExamineClassList
import com.ixnerix.yxt.bean.ResponseMedicationGuideList
import com.ixnerix.yxt.bean.ResponsePrescriptionList
import com.ixnerix.yxt.bean.ResponseRegionList
import com.ixnerix.yxt.bean.ResponseSearchMedical
import com.ixnerix.yxt.bean.ResponseSubjectList
import com.ixnerix.yxt.bean.SearchData
import com.ixnerix.yxt.bean.SearchHistory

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
     * The view argument is ignored. Every branch except kind 25 uses the position captured when
     * this listener was built, not the holder's position at click time.
     */
    override fun onClick(v: View?) {
        val p = position
        when (kind) {
            0 -> {
                val owner = target as ShareAnalysisAdapter
                val callback = owner.listener
                val bundle = Bundle()
                val fragment = callback.fragment
                // The row is cast to the share DTO and its id is narrowed with toInt() because the
                // Bundle stores it with putInt. The detail screen is started from the parent
                // fragment, not from the list fragment.
                bundle.putInt("KEY_CLASS_ID", (fragment.adapter.currentList[p] as ResponseAnalysisShare.DataDTOX.DataDTO).id.toInt())
                (fragment.parentFragment as AnalysisFragment).start(ClassDetailFragment.newInstance(bundle))
            }
            1 -> {
                val owner = target as NoticeTitleAdapter
                // Only the position is forwarded. The listener looks up the row itself.
                owner.listener.onItemClick(p)
            }
            2 -> {
                val owner = target as VideoRecordAdapter
                // Playback is routed through the parent ClassDetailFragment using the clicked
                // index, so p has to match that fragment's video order.
                val fragment = owner.listener.fragment
                // The click does nothing unless currentPosition is 0 or the user level is nonzero. The
                // video is played with -1L as its second argument.
                if (fragment.currentPosition == 0 || AppGlobals.userLevel != 0) {
                    (fragment.parentFragment as ClassDetailFragment).playVideo(p, -1L)
                }
            }
            3 -> {
                val owner = target as ClassListAdapter
                val callback = owner.listener
                // A callback position of 0 expects a ClassListFragment. Every other position expects
                // a BigVendorListFragment, and a mismatch throws on the cast.
                when (callback.position) {
                    0 -> {
                        val bundle = Bundle()
                        val fragment = callback.fragment as ClassListFragment
                        // ClassData.id is already an Int, so unlike the DTO branches no conversion
                        // is needed.
                        bundle.putInt("KEY_CLASS_ID", (fragment.listAdapter.currentList[p] as ClassData).id)
                        fragment.start(ClassDetailFragment.newInstance(bundle))
                    }
                    else -> {
                        val bundle = Bundle()
                        val fragment = callback.fragment as BigVendorListFragment
                        // This branch starts the detail from the parent BigVendorFragment, while
                        // position 0 starts it from the list fragment itself.
                        bundle.putInt("KEY_CLASS_ID", (fragment.adapter.currentList[p] as ClassData).id)
                        (fragment.parentFragment as BigVendorFragment).start(ClassDetailFragment.newInstance(bundle))
                    }
                }
            }
            4 -> {
                val owner = target as CaseAdapter
                val callback = owner.listener
                val bundle = Bundle()
                // The fragment is reached through the callback's wrapped field and starts the
                // detail screen itself, with no parent cast.
                val fragment = callback.wrapped
                bundle.putInt("KEY_CLASS_ID", (fragment.adapter.currentList[p] as ResponseDoctorClass.DataDTOX.DataDTO).id.toInt())
                fragment.start(ClassDetailFragment.newInstance(bundle))
            }
            5 -> {
                val owner = target as CourseListAdapter
                val callback = owner.listener
                val bundle = Bundle()
                val fragment = callback.fragment
                // This follows the same path as kind 0: the same DTO type, the same key and the
                // same parent type. Only the adapter and callback differ.
                bundle.putInt("KEY_CLASS_ID", (fragment.adapter.currentList[p] as ResponseAnalysisShare.DataDTOX.DataDTO).id.toInt())
                (fragment.parentFragment as AnalysisFragment).start(ClassDetailFragment.newInstance(bundle))
            }
            6 -> {
                val owner = target as DoctorAdapter
                val bundle = Bundle()
                val fragment = owner.listener.fragment
                // The doctor's id goes under "ID" rather than KEY_CLASS_ID. The target screen is
                // built directly with arguments and started from the parent.
                bundle.putInt("ID", (fragment.adapter.currentList[p] as Doctor).id)
                val parent = fragment.parentFragment as DoctorFragment
                val doctorClassFragment = DoctorClassFragment()
                doctorClassFragment.arguments = bundle
                parent.start(doctorClassFragment)
            }
            7 -> {
                val owner = target as NoticeListAdapter
                // p is never read here, so every row opens a new MedicineFragment with no
                // arguments.
                val medicineFragment = MedicineFragment()
                owner.listener.fragment.start(medicineFragment)
            }
            8 -> {
                val owner = target as ExamClassAdapter
                val callback = owner.listener
                val bundle = Bundle()
                val fragment = callback.fragment
                // course_id is used instead of the row's own id, so the detail screen opens the
                // course that this exam entry points to.
                bundle.putInt("KEY_CLASS_ID", (fragment.adapter.currentList[p] as ResponseExamineClassList.DataDTOX.DataDTO).course_id.toInt())
                fragment.start(ClassDetailFragment.newInstance(bundle))
            }
            9 -> {
                val owner = target as NoticeAdapter2
                val bundle = Bundle()
                val fragment = owner.listener.fragment
                // This branch sends Notice.id and takes the title from a string resource. Kind 11
                // sends notify_id and a fixed literal title instead.
                bundle.putInt("KEY_NOTIFICATION_ID", (fragment.adapter.currentList[p] as Notice).id)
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
                val owner = target as MedicationGuideAdapter
                val fragment = owner.listener.fragment
                // The row is read once into item because two of its fields go into the Bundle.
                val item = fragment.adapter.currentList[p] as ResponseMedicationGuideList.DataDTOX.DataDTO
                val bundle = Bundle()
                bundle.putInt("KEY_ARTICLE_ID", item.id.toInt())
                // created_at is narrowed to Int with toInt() and stored next to the article id.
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
                // notify_id, not id, identifies the notification for this detail screen.
                bundle.putInt("KEY_NOTIFICATION_ID", (fragment.adapter.currentList[p] as Notice).notify_id)
                bundle.putString("KEY_NOTIFICATION_TITLE", "通知")
                val parent = fragment.parentFragment as NotificationFragment
                val detailFragment = NotificationDetailFragment()
                detailFragment.arguments = bundle
                parent.start(detailFragment)
                (fragment.adapter.currentList[p] as Notice).is_read = 1
                fragment.adapter.notifyItemChanged(p)
            }
            12 -> {
                val owner = target as PracticeListAdapter2
                val holder = owner.listener
                val callback = holder.adapter.listener
                // This branch reads a nested list rather than an adapter list. p indexes the
                // course_list of the holder's item, and the fragment is reached two listener
                // levels up through source.
                val id = holder.item.course_list[p].id.toInt()
                val bundle = Bundle()
                bundle.putInt("KEY_CLASS_ID", id)
                callback.source.start(ClassDetailFragment.newInstance(bundle))
            }
            13 -> {
                val owner = target as SubjectListAdapter
                val callback = owner.listener
                val bundle = Bundle()
                val fragment = callback.source
                // The same row is cast twice: once for its id under "ID" and once for its name
                // under "KEY_TITLE".
                bundle.putInt("ID", (fragment.adapter.currentList[p] as ResponseSubjectList.DataDTO).id.toInt())
                bundle.putString("KEY_TITLE", (fragment.adapter.currentList[p] as ResponseSubjectList.DataDTO).name)
                val subjectFragment = SubjectDetailFragment()
                subjectFragment.arguments = bundle
                fragment.start(subjectFragment)
            }
            14 -> {
                val owner = target as ItemListAdapter
                val callback = owner.listener
                val bundle = Bundle()
                val fragment = callback.fragment
                // The class row's id goes under "ID", and the new fragment is started from the
                // list fragment itself.
                bundle.putInt("ID", (fragment.adapter.currentList[p] as ResponseAllClass.DataDTO).id.toInt())
                val detailFragment = AllClassDetailFragment()
                detailFragment.arguments = bundle
                fragment.start(detailFragment)
            }
            15 -> {
                val owner = target as PreparationClassAdapter
                val bundle = Bundle()
                val fragment = owner.listener.fragment
                // This is the same payload as kind 3 position 0, but the fragment comes straight
                // from the adapter's listener.
                bundle.putInt("KEY_CLASS_ID", (fragment.adapter.currentList[p] as ClassData).id)
                fragment.start(ClassDetailFragment.newInstance(bundle))
            }
            16 -> {
                val owner = target as PrescriptionAdapter
                val callback = owner.listener
                val bundle = Bundle()
                val fragment = callback.delegate
                // The detail screen is started from the parent DoctorFragment, so the delegate
                // fragment has to be hosted there.
                bundle.putInt("KEY_CLASS_ID", (fragment.adapter.currentList[p] as ResponsePrescriptionList.DataDTOX.DataDTO).id.toInt())
                (fragment.parentFragment as DoctorFragment).start(ClassDetailFragment.newInstance(bundle))
            }
            17 -> {
                val owner = target as NoticeAdapter
                owner.listener.onItemClick(p)
            }
            18 -> {
                val owner = target as RegionAdapter
                val fragment = owner.listener.fragment
                // The clicked region is read before level is incremented, so the labels below
                // refer to the level being chosen now.
                val region = fragment.adapter.currentList[p] as ResponseRegionList.DataDTO
                // For level n from 1 to 3, label n-1 gets the chosen name, and label n is shown
                // with a fixed prompt string. For example, level 2 fills label 1 and shows label
                // 2. Level 4 only fills label 3. Any other level leaves every label as it was.
                when (fragment.level) {
                    1 -> {
                        fragment.tvRegionList[0].text = region.name
                        fragment.tvRegionList[1].visibility = View.VISIBLE
                        fragment.tvRegionList[1].text = "请选择"
                    }
                    2 -> {
                        fragment.tvRegionList[1].text = region.name
                        fragment.tvRegionList[2].visibility = View.VISIBLE
                        fragment.tvRegionList[2].text = "请选择"
                    }
                    3 -> {
                        fragment.tvRegionList[2].text = region.name
                        fragment.tvRegionList[3].visibility = View.VISIBLE
                        fragment.tvRegionList[3].text = "请选择"
                    }
                    4 -> {
                        fragment.tvRegionList[3].text = region.name
                    }
                }
                val selectedRegions = fragment.selectedRegions
                // selectedRegions collects one region per level, in the order chosen, and the
                // whole list is handed to the form at the end.
                selectedRegions.add(region)
                // Load the next level while the region has subregions and the deepest level is not reached
                if (++fragment.level < 5) {
                    val isSubordinate = region.is_subordinate
                    // Trace: if level is 3, the pre-increment makes it 4, which is below 5. If
                    // is_subordinate is 1, the regions for level 4 are requested. At level 4 the
                    // increment gives 5, so the selection always ends here. A null or other
                    // is_subordinate value ends it early at any level.
                    if (isSubordinate != null && isSubordinate == 1) {
                        fragment.requestRegions(
                            region.id.toInt(),
                            fragment.level,
                            fragment.token
                        )
                        // Returning here keeps the dialog open so the next level's list can be
                        // picked. The form is not told anything yet.
                        return
                    }
                }
                (fragment.parentFragment as AddressFormFragment).onRegionSelected(selectedRegions)
                // The dialog is dismissed only after the parent form has received the complete
                // selection.
                fragment.dismiss()
            }
            19 -> {
                val owner = target as CourseSearchAdapter
                val fragment = owner.listener.fragment
                // This is the only branch that checks p against the list size. A position past the
                // end does nothing.
                if (p < fragment.searchAdapter.currentList.size) {
                    val bundle = Bundle()
                    bundle.putInt("KEY_CLASS_ID", (fragment.searchAdapter.currentList[p] as SearchData).id)
                    fragment.start(ClassDetailFragment.newInstance(bundle))
                }
            }
            20 -> {
                val owner = target as SearchHistoryAdapter
                val fragment = owner.listener.fragment
                // The history entry's search text becomes the current keyword, is written into the
                // input field and is then searched.
                fragment.keyword = (fragment.historyAdapter.currentList[p] as SearchHistory).search
                // binding is asserted non-null with !!, so this throws if the fragment's view has
                // been released.
                fragment.binding!!.searchInput.setText(fragment.keyword)
                fragment.search(fragment.keyword)
            }
            21 -> {
                val owner = target as MedicalAdapter
                // Here the listener is cast to TongueCallback before its fragment is read.
                // preFragment must be the MedicineFragment that holds the current names.
                val fragment = (owner.listener as TongueCallback).fragment
                val modificationFragment = fragment.preFragment as MedicineFragment
                val name = (fragment.adapter.currentList[p] as ResponseSearchMedical.DataDTO).name
                // The check compares names. A medicine already in the prescription shows a toast
                // and returns before anything is stored or popped.
                if (modificationFragment.names.contains(name)) {
                    ToastUtils.showShort("该药品已在处方中")
                    return
                }
                // The soft keyboard is hidden only when it is showing, and always before the pop.
                if (KeyboardUtils.isSoftInputVisible(fragment.requireActivity())) {
                    KeyboardUtils.hideSoftInput(fragment.requireActivity())
                }
                // medicineJson is assigned before pop runs, so the screen shown again reads this
                // item from it.
                AppGlobals.medicineJson = GsonUtils.toJson(fragment.adapter.currentList[p])
                fragment.pop()
            }
            22 -> {
                val owner = target as StudyHistoryAdapter
                // Only the position is forwarded, to onItemSelected.
                owner.listener.onItemSelected(p)
            }
            23 -> {
                val owner = target as PatientListAdapter
                val callback = owner.listener
                when (callback.position) {
                    0 -> {
                        val host = callback.fragment as BigVendorStateFragment
                        // The row is stored as the patient before the request is dispatched.
                        AppGlobals.patientJson = GsonUtils.toJson(host.adapter.currentList[p])
                        // This branch reads the view model through .value, while the other branch
                        // calls dispatch on viewModel directly.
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
                // The record's position is handed to openRecordDetail, which resolves the row
                // itself.
                owner.listener.openRecordDetail(p)
            }
            25 -> {
                val owner = target as MedicineListAdapter
                // p is not used. The position comes from the parent row's holder at click time, so
                // a click on a medicine opens the record that contains it.
                val pos = owner.parentCallback.holder.bindingAdapterPosition
                // bindingAdapterPosition is NO_POSITION while the parent holder has no current
                // position in its adapter. In that case the click is dropped.
                if (pos != RecyclerView.NO_POSITION) {
                    owner.parentCallback.listener.listener.openRecordDetail(pos)
                }
            }
            26 -> {
                val owner = target as ClassDetailAdapterHolder
                val host = owner.parentFragment as ClassDetailFragment
                // p is the chosen option index, passed straight to onSpeedOrModeSelected, and the
                // dialog is then closed.
                host.onSpeedOrModeSelected(p)
                owner.dismiss()
            }
            else -> {
                // Every kind not matched above ends up here, so any unknown code is treated as
                // this dialog type and must pass the cast.
                val owner = target as ClassDetailItemHolder
                val host = owner.parentFragment as ClassDetailFragment
                host.onSpeedOrModeSelected(p)
                owner.dismiss()
            }
        }
    }
}
