/*
 * On a list selection, takes the study-history entry at that position, stores its course_id as an
 * int under KEY_CLASS_ID, and opens ClassDetailFragment through the parent.
 */
package app.ui

import android.os.Bundle
import app.adapter.ItemSelectListener
import com.ixnerix.yxt.bean.ResponseStudyHistory

class StudyHistoryItemClickListener(private var fragment: RecordListFragment) : ItemSelectListener {
    override fun onItemSelected(position: Int) {
        // The position must lie within the adapter's current list.
        val dto: ResponseStudyHistory.DataDTOX.DataDTO = fragment.adapter.currentList[position] as ResponseStudyHistory.DataDTOX.DataDTO
        val bundle = Bundle()
        bundle.putInt("KEY_CLASS_ID", dto.course_id.toInt())
        (fragment.parentFragment as HomeTabsFragment).start(
            ClassDetailFragment.newInstance(
                bundle
            )
        )
    }
}
