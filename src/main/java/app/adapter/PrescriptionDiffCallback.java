package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.ixnerix.yxt.bean.ResponsePrescriptionList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff rules for the prescription course cards of PrescriptionAdapter: same id means same item,
 * and full equality means unchanged content.
 */
public final class PrescriptionDiffCallback extends DiffUtil.ItemCallback<ResponsePrescriptionList.DataDTOX.DataDTO> {
    @Override
    public final boolean areContentsTheSame(ResponsePrescriptionList.DataDTOX.DataDTO oldItem, ResponsePrescriptionList.DataDTOX.DataDTO newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(ResponsePrescriptionList.DataDTOX.DataDTO oldItem, ResponsePrescriptionList.DataDTOX.DataDTO newItem) {
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }
}
