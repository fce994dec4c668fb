/*
 * Diffs the medicine entries of a prescription for MedicineListAdapter. Identity uses the
 * null-safe equality of whole entries, and contents compare only ids.
 */
package app.adapter;

import com.ixnerix.yxt.bean.ResponseWritePrescriptionRecord;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

public final class PrescriptionItemDiffCallback extends DiffUtil.ItemCallback {
  

    @Override 
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        ResponseWritePrescriptionRecord.DataDTOX.DataDTO.ListDTO rightParam = (ResponseWritePrescriptionRecord.DataDTOX.DataDTO.ListDTO) newItem;
        
        // An entry with any field changed therefore counts as a different row, so it is removed
        // and inserted rather than updated in place.
        return Intrinsics.areEqual((ResponseWritePrescriptionRecord.DataDTOX.DataDTO.ListDTO) oldItem, rightParam);
    }
    
    @Override 
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        ResponseWritePrescriptionRecord.DataDTOX.DataDTO.ListDTO leftSide = (ResponseWritePrescriptionRecord.DataDTOX.DataDTO.ListDTO) oldItem;
    
        ResponseWritePrescriptionRecord.DataDTOX.DataDTO.ListDTO rightSide = (ResponseWritePrescriptionRecord.DataDTOX.DataDTO.ListDTO) newItem;
   
        // Compares ids with null-safe equality, so two null ids count as equal.
        return Intrinsics.areEqual(leftSide.getId(), rightSide.getId());
    }
}
