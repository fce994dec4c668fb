/*
 * Diffs the step images of a prescription step, treating entries with equal image URLs as both the
 * same row and unchanged. Because both checks compare only the URL, a change to any other field
 * never triggers a rebind.
 */
package app.adapter;

import com.ixnerix.yxt.bean.WritePrescriptionStepBBean;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

public final class StepImageDiffCallback extends DiffUtil.ItemCallback {
    
    @Override 
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
     
        WritePrescriptionStepBBean.DataDTO leftItem = (WritePrescriptionStepBBean.DataDTO) oldItem; 
        WritePrescriptionStepBBean.DataDTO rightItem = (WritePrescriptionStepBBean.DataDTO) newItem;  
        
        // Two entries with null URLs also match.
        return Intrinsics.areEqual(leftItem.getImageUrl(), rightItem.getImageUrl());
    }
     
    @Override 
    public boolean areContentsTheSame(Object oldItem, Object newItem) 
    {
        WritePrescriptionStepBBean.DataDTO leftItem = (WritePrescriptionStepBBean.DataDTO) oldItem;
        WritePrescriptionStepBBean.DataDTO rightItem = (WritePrescriptionStepBBean.DataDTO) newItem;
        
        return Intrinsics.areEqual(leftItem.getImageUrl(), rightItem.getImageUrl());
    }
}
