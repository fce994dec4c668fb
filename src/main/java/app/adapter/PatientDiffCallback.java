/*
 * Supplies DiffUtil's two checks for ResponsePatientList.DataDTOX.DataDTO entries. Entries are the
 * same item when equals holds for the whole objects. Contents match when the ids are equal, with
 * null equal to null, so only an id change would mark an already-matched pair as changed.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.ixnerix.yxt.bean.ResponsePatientList;

import kotlin.jvm.internal.Intrinsics;

public final class PatientDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldObject, Object newObject) {
        ResponsePatientList.DataDTOX.DataDTO oldItem = (ResponsePatientList.DataDTOX.DataDTO) oldObject;
        ResponsePatientList.DataDTOX.DataDTO newItem = (ResponsePatientList.DataDTOX.DataDTO) newObject;
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldObject, Object newObject) {
        ResponsePatientList.DataDTOX.DataDTO oldItem = (ResponsePatientList.DataDTOX.DataDTO) oldObject;
        ResponsePatientList.DataDTOX.DataDTO newItem = (ResponsePatientList.DataDTOX.DataDTO) newObject;
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }
}
