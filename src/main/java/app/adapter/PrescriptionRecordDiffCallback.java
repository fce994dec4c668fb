/*
 * Tells DiffUtil how to compare the prescription entries that MedicineAdapter shows when a new
 * list arrives.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.ixnerix.yxt.bean.ResponseWritePrescriptionRecordDetail;

import kotlin.jvm.internal.Intrinsics;

public final class PrescriptionRecordDiffCallback extends DiffUtil.ItemCallback {
    // Compares the whole items
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        ResponseWritePrescriptionRecordDetail.DataDTO.ListDTO oldModel = (ResponseWritePrescriptionRecordDetail.DataDTO.ListDTO) oldItem;
        ResponseWritePrescriptionRecordDetail.DataDTO.ListDTO newModel = (ResponseWritePrescriptionRecordDetail.DataDTO.ListDTO) newItem;
        // Because full equality decides identity, an item whose fields change counts as one
        // removed and one added, not as an updated row.
        return Intrinsics.areEqual(oldModel, newModel);
    }

    // Compares the items by id
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        ResponseWritePrescriptionRecordDetail.DataDTO.ListDTO oldModel = (ResponseWritePrescriptionRecordDetail.DataDTO.ListDTO) oldItem;
        ResponseWritePrescriptionRecordDetail.DataDTO.ListDTO newModel = (ResponseWritePrescriptionRecordDetail.DataDTO.ListDTO) newItem;
        // DiffUtil calls this only for pairs already matched above. Equal ids here mean the row is
        // not bound again.
        return Intrinsics.areEqual(oldModel.getId(), newModel.getId());
    }
}
