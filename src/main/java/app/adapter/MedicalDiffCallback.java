/*
 * Tells the ListAdapter diff which medical rows are the same entry (equal id) and which need
 * rebinding (DataDTO equals differs).
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.ixnerix.yxt.bean.ResponseSearchMedical;

import kotlin.jvm.internal.Intrinsics;

public final class MedicalDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual((ResponseSearchMedical.DataDTO) obj, (ResponseSearchMedical.DataDTO) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        ResponseSearchMedical.DataDTO oldItem = (ResponseSearchMedical.DataDTO) obj;
        ResponseSearchMedical.DataDTO newItem = (ResponseSearchMedical.DataDTO) obj2;
        // Intrinsics.areEqual is null-safe, so two items with null ids count as the same item.
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }
}
