/*
 * Compares prescription-record entries for DiffUtil. areItemsTheSame requires the two whole
 * objects to be equal, while areContentsTheSame only requires equal ids. Both comparisons go
 * through the null-safe Intrinsics.areEqual.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.ixnerix.yxt.bean.ResponseWritePrescriptionRecord;

import kotlin.jvm.internal.Intrinsics;

public final class PrescriptionRecordDiffCallback2 extends DiffUtil.ItemCallback {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((ResponseWritePrescriptionRecord.DataDTOX.DataDTO) oldItem,
                (ResponseWritePrescriptionRecord.DataDTOX.DataDTO) newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        ResponseWritePrescriptionRecord.DataDTOX.DataDTO oldRecord = (ResponseWritePrescriptionRecord.DataDTOX.DataDTO) oldItem;
        ResponseWritePrescriptionRecord.DataDTOX.DataDTO newRecord = (ResponseWritePrescriptionRecord.DataDTOX.DataDTO) newItem;
        // Two records whose ids are both null compare equal here.
        return Intrinsics.areEqual(oldRecord.getId(), newRecord.getId());
    }
}
