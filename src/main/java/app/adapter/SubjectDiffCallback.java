/*
 * Diff rules for ResponseSubjectList.DataDTO lists in SubjectListAdapter: rows are matched by id
 * and redrawn when the objects differ by equals.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.ixnerix.yxt.bean.ResponseSubjectList;

import kotlin.jvm.internal.Intrinsics;

public final class SubjectDiffCallback extends DiffUtil.ItemCallback<ResponseSubjectList.DataDTO> {
    @Override
    public final boolean areContentsTheSame(ResponseSubjectList.DataDTO oldItem, ResponseSubjectList.DataDTO newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(ResponseSubjectList.DataDTO oldItem, ResponseSubjectList.DataDTO newItem) {
        // Null-safe id comparison: two null ids match, and a null id against a non-null id does
        // not.
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }
}
