/*
 * Opens the class detail screen for a tapped study-history row. The row's course id, converted to
 * Int, goes into a Bundle under KEY_CLASS_ID, and the parent HomeTabsFragment starts
 * ClassDetailFragment with it.
 */
package app.ui

import android.os.Bundle
import app.adapter.ItemSelectListener
import com.ixnerix.yxt.bean.ResponseStudyHistory

class StudyHistoryClickListener(
    private val fragment: ListFragment4,
) : ItemSelectListener {
    override fun onItemSelected(position: Int) {
        Bundle().apply {
            putInt(
                "KEY_CLASS_ID",
                (fragment.adapter.currentList[position] as ResponseStudyHistory.DataDTOX.DataDTO).course_id.toInt()
            )
        }.let {
            (fragment.parentFragment as HomeTabsFragment).start(ClassDetailFragment.newInstance(it))
        }

    }
}
