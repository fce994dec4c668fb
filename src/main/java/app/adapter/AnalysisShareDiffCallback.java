/*
 * Tells DiffUtil how to compare analysis-share entries. Two entries count as the same item when
 * their ids are equal, and their contents count as unchanged only when the whole objects are
 * equal.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.ixnerix.yxt.bean.ResponseAnalysisShare;

import kotlin.jvm.internal.Intrinsics;

public final class AnalysisShareDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Intrinsics.areEqual is a null-safe equals, so this result rests on the entry class's own
        // equals.
        return Intrinsics.areEqual((ResponseAnalysisShare.DataDTOX.DataDTO) oldItem,
                (ResponseAnalysisShare.DataDTOX.DataDTO) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        ResponseAnalysisShare.DataDTOX.DataDTO oldShare = (ResponseAnalysisShare.DataDTOX.DataDTO) oldItem;
        ResponseAnalysisShare.DataDTOX.DataDTO newShare = (ResponseAnalysisShare.DataDTOX.DataDTO) newItem;
        // Two null ids also compare equal, so such entries are treated as one item.
        return Intrinsics.areEqual(oldShare.getId(), newShare.getId());
    }
}
