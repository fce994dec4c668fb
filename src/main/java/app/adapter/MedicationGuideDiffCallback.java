/*
 * Gives DiffUtil its item and content checks for ResponseMedicationGuideList.DataDTOX.DataDTO
 * entries. Identity is decided by whole-object equality through equals. Content sameness is
 * decided by id alone, and DiffUtil asks that only for pairs already judged the same item; two
 * null ids count as equal.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.ixnerix.yxt.bean.ResponseMedicationGuideList;

import kotlin.jvm.internal.Intrinsics;

public final class MedicationGuideDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldObject, Object newObject) {
        ResponseMedicationGuideList.DataDTOX.DataDTO oldItem = (ResponseMedicationGuideList.DataDTOX.DataDTO) oldObject;
        ResponseMedicationGuideList.DataDTOX.DataDTO newItem = (ResponseMedicationGuideList.DataDTOX.DataDTO) newObject;
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldObject, Object newObject) {
        ResponseMedicationGuideList.DataDTOX.DataDTO oldItem = (ResponseMedicationGuideList.DataDTOX.DataDTO) oldObject;
        ResponseMedicationGuideList.DataDTOX.DataDTO newItem = (ResponseMedicationGuideList.DataDTOX.DataDTO) newObject;
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }
}
