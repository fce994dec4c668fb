/*
 * Matches practice groups by id using null-safe equality, and rebinds a matched group only when
 * the groups are unequal by their equals.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.ixnerix.yxt.bean.ResponsePracticeList;

import kotlin.jvm.internal.Intrinsics;

public final class PracticeListDiffCallback extends DiffUtil.ItemCallback {

    @Override 
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        ResponsePracticeList.DataDTO rightParam = (ResponsePracticeList.DataDTO) newItem;
       
        // Any difference that equals sees, such as a renamed group with the same id, causes a
        // rebind, which in PracticeListAdapter rebuilds the group's inner course grid.
        return Intrinsics.areEqual((ResponsePracticeList.DataDTO) oldItem, rightParam);
    }
    
    @Override 
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        ResponsePracticeList.DataDTO rightSide = (ResponsePracticeList.DataDTO) newItem;
       
        ResponsePracticeList.DataDTO leftSide = (ResponsePracticeList.DataDTO) oldItem;
      
        return Intrinsics.areEqual(leftSide.getId(), rightSide.getId());
    }
    
}
