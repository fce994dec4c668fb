/*
 * Diff rules for study history entries: two entries are the same item when their ids match, and
 * have the same contents when DataDTO equals holds. Only changed entries are rebound.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.ixnerix.yxt.bean.ResponseStudyHistory;

import kotlin.jvm.internal.Intrinsics;

public final class StudyHistoryDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual((ResponseStudyHistory.DataDTOX.DataDTO) obj, (ResponseStudyHistory.DataDTOX.DataDTO) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        ResponseStudyHistory.DataDTOX.DataDTO oldItem = (ResponseStudyHistory.DataDTOX.DataDTO) obj;
        ResponseStudyHistory.DataDTOX.DataDTO newItem = (ResponseStudyHistory.DataDTOX.DataDTO) obj2;
        // areEqual treats two null ids as equal, so such entries match as one item.
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }
}
