/*
 * Handles clicks for several screens from one listener class, picking the action by the integer
 * type fixed at construction and casting the two stored references to whatever that action needs.
 * Type 0 selects a category row, retitles the screen, redraws visible rows, closes the drawer and
 * reloads from page one. Type 1 forwards a row position, and type 2 opens a member profile for an
 * exam id. Types 3 to 5 dismiss a picker dialog and copy the tapped text into a field of its
 * parent fragment; any other type does nothing.
 */
package app.adapter

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CategoryBinding
import app.databinding.PatientDietBinding
import app.databinding.AiChatInputBinding
import app.ui.CategoryFragment
import app.ui.DosageFragment
import app.ui.MemberProfileFragment
import app.ui.AiChatInputFragment as QualificationCertificationFragment
import app.ui.TimeSlotFragment
import app.ui.TitleListFragment
import app.ui.PatientDietFragment as WritePrescriptionStepDFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.ixnerix.yxt.bean.ClassTree
import com.ixnerix.yxt.bean.ExamineData

/**
 * arg1 becomes target and arg2 becomes owner; nothing is checked here, so a pair that does not
 * match the type code fails with ClassCastException only when the view is clicked.
 */
class ItemClickListener(arg1: Any?, arg2: Any?, type: Int) : View.OnClickListener {
    val type: Int
    val target: Any?
    val owner: Any?

    init {
        this.type = type
        target = arg1
        owner = arg2
    }

    override fun onClick(v: View) {
        var pos: Int
        when (type) {
            0 -> {
                val h: ClassTreeHolder = target as ClassTreeHolder
                val a: ClassTreeAdapter = owner as ClassTreeAdapter
                pos = h.bindingAdapterPosition
                // A holder that is no longer bound reports NO_POSITION, and the click is then
                // ignored rather than indexing the list with -1.
                if (pos != RecyclerView.NO_POSITION) {
                    a.selectedPosition = pos
                    val f: CategoryFragment = a.listener.fragment
                    val classTree: ClassTree = f.treeAdapter.currentList[pos] as ClassTree
                    val b: CategoryBinding = f.binding as CategoryBinding
                    // A node with parentName "Fruit" and name "Apple" shows "Fruit-Apple".
                    val catTitle: String = classTree.parentName + "-" + classTree.name
                    b.titleText.setText(catTitle)
                    val lm = b.treeList.layoutManager as LinearLayoutManager
                    val fp = lm.findFirstVisibleItemPosition()
                    val lp = lm.findLastVisibleItemPosition()
                    // Rebinds only the visible rows so the old and new selection redraw; with rows
                    // 3 to 7 on screen this changes 5 items starting at 3.
                    f.treeAdapter.notifyItemRangeChanged(fp, lp - fp + 1)
                    val drawer: DrawerLayout = b.drawerLayout
                    val drawerPosition = 8388613
                    drawer.closeDrawer(drawerPosition, true)
                    // Paging restarts at 1 and the keyword becomes the node id as text, both set
                    // before autoRefresh is called.
                    f.pageNo = 1
                    f.keyword = "" + classTree.id
                    val s3: SmartRefreshLayout = b.refreshLayout
                    s3.autoRefresh()
                }
            }
            1 -> {
                val h2: ImageHolder = target as ImageHolder
                val a2: PrescriptionStepAdapter = owner as PrescriptionStepAdapter
                pos = h2.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    a2.listener.onItemClick(pos)
                }
            }
            2 -> {
                val ed: ExamineData = target as ExamineData
                val mf: CategoryFragment = owner as CategoryFragment
                val bd = Bundle()
                // The exam id reaches the profile fragment as its "ID" argument, set before the
                // fragment is started.
                bd.putInt("ID", ed.exam.id)
                val mpf = MemberProfileFragment()
                mpf.arguments = bd
                mf.start(mpf)
            }
            3 -> {
                val f3: TimeSlotFragment = target as TimeSlotFragment
                val s: TextView = owner as TextView
                f3.dismiss()
                // The dialog's parent must be the diet fragment, otherwise this cast throws.
                val dietF: WritePrescriptionStepDFragment = f3.parentFragment as WritePrescriptionStepDFragment
                val text = s.text.toString()
                (dietF.binding as PatientDietBinding).timeSlotText.setText(text)
                val binding = dietF.binding as PatientDietBinding
                binding.timeSlotText.setTextColor(ContextCompat.getColor(dietF.requireContext(), 2131099682))
            }
            4 -> {
                val f4: DosageFragment = target as DosageFragment
                val s2: TextView = owner as TextView
                f4.dismiss()
                val dietF2: WritePrescriptionStepDFragment = f4.parentFragment as WritePrescriptionStepDFragment
                val text = s2.text.toString()
                (dietF2.binding as PatientDietBinding).dosageText.setText(text)
                val binding = dietF2.binding as PatientDietBinding
                binding.dosageText.setTextColor(ContextCompat.getColor(dietF2.requireContext(), 2131099682))
            }
            5 -> {
                val f: TitleListFragment = target as TitleListFragment
                val sa: TextView = owner as TextView
                f.dismiss()
                val df: QualificationCertificationFragment = f.parentFragment as QualificationCertificationFragment
                val text = sa.text.toString()
                // A missing tag turns into the text "null", so toInt throws NumberFormatException
                // unless the tag holds an integer string.
                val tagValue = sa.tag.toString().toInt()
                (df.binding as AiChatInputBinding).titleText.setText(text)
                (df.binding as AiChatInputBinding).titleText.tag = tagValue
                val binding = df.binding as AiChatInputBinding
                binding.titleText.setTextColor(ContextCompat.getColor(df.requireContext(), 2131099682))
            }
        }
    }

}
