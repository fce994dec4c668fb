/*
 * Diff rules for ResponseDoctorClass.DataDTOX.DataDTO lists: rows are matched by id, and a matched
 * row is redrawn only when the objects are not equal.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.ixnerix.yxt.bean.ResponseDoctorClass;

import kotlin.jvm.internal.Intrinsics;

public final class DoctorClassDiffCallback extends DiffUtil.ItemCallback<ResponseDoctorClass.DataDTOX.DataDTO> {
    @Override
    public final boolean areContentsTheSame(ResponseDoctorClass.DataDTOX.DataDTO oldItem, ResponseDoctorClass.DataDTOX.DataDTO newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(ResponseDoctorClass.DataDTOX.DataDTO oldItem, ResponseDoctorClass.DataDTOX.DataDTO newItem) {
        // DiffUtil calls areContentsTheSame only for pairs this method accepts; equal ids,
        // including two null ids, count as a match.
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }
}
