/*
 * Tells DiffUtil how to match ResponseAiMedicalRecord.DataDTO.ListDTO entries between two
 * submitted lists. Two entries are the same item only when they are equal as whole objects. For
 * such pairs DiffUtil then asks whether the contents match, and this is answered by comparing ids,
 * with two nulls counted as equal.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.ixnerix.yxt.bean.ResponseAiMedicalRecord;

import kotlin.jvm.internal.Intrinsics;

public final class MedicalRecordDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldObject, Object newObject) {
        ResponseAiMedicalRecord.DataDTO.ListDTO oldItem = (ResponseAiMedicalRecord.DataDTO.ListDTO) oldObject;
        ResponseAiMedicalRecord.DataDTO.ListDTO newItem = (ResponseAiMedicalRecord.DataDTO.ListDTO) newObject;
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldObject, Object newObject) {
        ResponseAiMedicalRecord.DataDTO.ListDTO oldItem = (ResponseAiMedicalRecord.DataDTO.ListDTO) oldObject;
        ResponseAiMedicalRecord.DataDTO.ListDTO newItem = (ResponseAiMedicalRecord.DataDTO.ListDTO) newObject;
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }
}
