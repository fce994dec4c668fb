/*
 * Tells DiffUtil how to compare region items in a list update. Items with equal ids are the same
 * entry, and a matched entry is redrawn only when its equals reports the old and new items
 * unequal.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.ixnerix.yxt.bean.ResponseRegionList;

import kotlin.jvm.internal.Intrinsics;

public final class RegionDiffCallback extends DiffUtil.ItemCallback {
    // Compares the whole items
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        ResponseRegionList.DataDTO oldModel = (ResponseRegionList.DataDTO) oldItem;
        ResponseRegionList.DataDTO newModel = (ResponseRegionList.DataDTO) newItem;
        return Intrinsics.areEqual(oldModel, newModel);
    }

    // Compares the items by id
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        ResponseRegionList.DataDTO oldModel = (ResponseRegionList.DataDTO) oldItem;
        ResponseRegionList.DataDTO newModel = (ResponseRegionList.DataDTO) newItem;
        // Intrinsics.areEqual counts two null ids as equal, so items without ids all match one
        // another.
        return Intrinsics.areEqual(oldModel.getId(), newModel.getId());
    }
}
