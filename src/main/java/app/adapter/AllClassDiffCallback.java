/*
 * Tells RecyclerView's DiffUtil how to match ResponseAllClass.DataDTO entries between two lists.
 * An entry is the same item when the ids match, and unchanged when the whole objects are equal.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.ixnerix.yxt.bean.ResponseAllClass;

import kotlin.jvm.internal.Intrinsics;

public final class AllClassDiffCallback extends DiffUtil.ItemCallback<ResponseAllClass.DataDTO> {
    @Override
    public final boolean areContentsTheSame(ResponseAllClass.DataDTO oldItem, ResponseAllClass.DataDTO newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(ResponseAllClass.DataDTO oldItem, ResponseAllClass.DataDTO newItem) {
        // Intrinsics.areEqual is null-safe, so two null ids count as the same item rather than
        // throwing.
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }
}
