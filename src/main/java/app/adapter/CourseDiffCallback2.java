/*
 * Tells DiffUtil how to match course entries of a practice list between two submitted lists.
 * Entries are matched by id using Kotlin's null-safe equality, and a matched pair is rebound only
 * when the whole entries differ by their equals.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.ixnerix.yxt.bean.ResponsePracticeList;

import kotlin.jvm.internal.Intrinsics;

public final class CourseDiffCallback2 extends DiffUtil.ItemCallback {
    
    @Override 
    public boolean areContentsTheSame(Object oldItem, Object newItem) 
    {
        ResponsePracticeList.DataDTO.CourseListDTO rightItem = (ResponsePracticeList.DataDTO.CourseListDTO) newItem;
        
        ResponsePracticeList.DataDTO.CourseListDTO leftItem = (ResponsePracticeList.DataDTO.CourseListDTO) oldItem;
        
        // Two null entries count as equal; otherwise the bean's own equals decides.
        return Intrinsics.areEqual(leftItem, rightItem); 
    }
    
    @Override 
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
      
        ResponsePracticeList.DataDTO.CourseListDTO rightItem = (ResponsePracticeList.DataDTO.CourseListDTO) newItem;
      
        ResponsePracticeList.DataDTO.CourseListDTO leftItem = (ResponsePracticeList.DataDTO.CourseListDTO) oldItem;
     
        return Intrinsics.areEqual(leftItem.getId(), rightItem.getId());
    }
    
}
