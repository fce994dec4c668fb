package app.adapter;

import com.ixnerix.yxt.bean.WritePrescriptionStepBBean;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff callback for step images; both checks compare only the image URL, so items with equal URLs
 * count as the same and unchanged.
 */
public final class StepImageDiffCallback extends androidx.recyclerview.widget.x_2 {
    
    @Override 
    public boolean a(Object oldItem, Object newItem) {
     
        WritePrescriptionStepBBean.DataDTO leftItem = (WritePrescriptionStepBBean.DataDTO) oldItem; 
        WritePrescriptionStepBBean.DataDTO rightItem = (WritePrescriptionStepBBean.DataDTO) newItem;  
        
        // Null-safe: two null URLs compare equal.
        return Intrinsics.areEqual(leftItem.getImageUrl(), rightItem.getImageUrl());
    }
     
    @Override 
    public boolean b(Object oldItem, Object newItem) 
    {
        WritePrescriptionStepBBean.DataDTO leftItem = (WritePrescriptionStepBBean.DataDTO) oldItem;
        WritePrescriptionStepBBean.DataDTO rightItem = (WritePrescriptionStepBBean.DataDTO) newItem;
        
        return Intrinsics.areEqual(leftItem.getImageUrl(), rightItem.getImageUrl());
    }
}
