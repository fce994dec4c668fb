/*
 * Tells DiffUtil how to match course items when ExamClassAdapter gets a new list. Rows match by
 * id, and a matched row is redrawn unless the old and new items are equal.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.ixnerix.yxt.bean.ResponseExamineClassList;

import kotlin.jvm.internal.Intrinsics;

public final class ExamClassDiffCallback extends DiffUtil.ItemCallback {
    // Compares the whole items
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        ResponseExamineClassList.DataDTOX.DataDTO oldModel = (ResponseExamineClassList.DataDTOX.DataDTO) oldItem;
        ResponseExamineClassList.DataDTOX.DataDTO newModel = (ResponseExamineClassList.DataDTOX.DataDTO) newItem;
        // This depends on the model's equals, so what counts as unchanged rests on how that class
        // defines equality.
        return Intrinsics.areEqual(oldModel, newModel);
    }

    // Compares the items by id
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        ResponseExamineClassList.DataDTOX.DataDTO oldModel = (ResponseExamineClassList.DataDTOX.DataDTO) oldItem;
        ResponseExamineClassList.DataDTOX.DataDTO newModel = (ResponseExamineClassList.DataDTOX.DataDTO) newItem;
        return Intrinsics.areEqual(oldModel.getId(), newModel.getId());
    }
}
