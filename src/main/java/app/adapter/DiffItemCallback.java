/*
 * One item callback serves several list adapters, and each builds it with a type code that decides
 * how the Object items are cast and compared. areItemsTheSame compares ids for every code.
 * areContentsTheSame uses bean equality for most codes, goes through isNoticeEqual for notice
 * codes and uses study time for code 1. Codes 0, 5, 6, 8 and 10 read items as Notice, 1 as
 * VideoInfo, 2 and 9 as ClassData, 3 as ClassTree, 4 as Doctor, 7 as HomeList, 11 as SearchData
 * and any other value as SearchHistory. A list holding a class other than the one its code expects
 * fails with ClassCastException on the first diff.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.ixnerix.yxt.bean.ClassData;
import com.ixnerix.yxt.bean.ClassTree;
import com.ixnerix.yxt.bean.Doctor;
import com.ixnerix.yxt.bean.HomeList;
import com.ixnerix.yxt.bean.Notice;
import com.ixnerix.yxt.bean.SearchData;
import com.ixnerix.yxt.bean.SearchHistory;
import com.ixnerix.yxt.bean.VideoInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared diff callback; {@code type} selects which item class the lists hold.
 */
public final class DiffItemCallback extends DiffUtil.ItemCallback {

    /**
     * Final, so one instance can be shared as a static callback, as NoticeListAdapter2 does with 8
     * and NoticeTitleAdapter with 0.
     */
    public final int type;

    public DiffItemCallback(int type) {
        this.type = type;
    }

    /**
     * Every branch, including default, applies the same null-safe equals, so the result does not
     * depend on type.
     */
    public boolean isNoticeEqual(Notice oldItem, Notice newItem) {
        switch (type) {
            case 0:
                return Intrinsics.areEqual(oldItem, newItem);
            case 5:
                return Intrinsics.areEqual(oldItem, newItem);
            case 6:
                return Intrinsics.areEqual(oldItem, newItem);
            case 8:
                return Intrinsics.areEqual(oldItem, newItem);
            default:
                return Intrinsics.areEqual(oldItem, newItem);
        }
    }
    
 
    /**
     * Used by codes 2 and 9; both branches compare ids the same way, and getId is called directly,
     * so neither item may be null.
     */
    public boolean isClassDataSame(ClassData oldItem, ClassData newItem) 
    {
        switch (type)
        {
            case 2:
            
                return oldItem.getId() == newItem.getId();
            default:
                return oldItem.getId() == newItem.getId();

        }
        
    }
    
    
    /**
     * Each branch computes the same id comparison, so any type gives the same answer; both notices
     * must be non-null.
     */
    public boolean hasSameNoticeId(Notice oldItem, Notice newItem) 
    {
        boolean result;
        switch (type)
        {
            case 0:
                result = oldItem.getId() == newItem.getId();
                break;
            case 5:
                result = oldItem.getId() == newItem.getId();
                break;
            case 6:
                result = oldItem.getId() == newItem.getId();
                break;
            case 8:
                result = oldItem.getId() == newItem.getId();
                break;
            default:
                result = oldItem.getId() == newItem.getId();
                break;
        }
        return result;
    }

 
    /**
     * DiffUtil calls this only for pairs that areItemsTheSame matched, to decide whether the row
     * must be rebound, so the casts here must mirror those in areItemsTheSame.
     */
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
     
        switch (type) {
            case 0:
                return isNoticeEqual((Notice)oldItem, (Notice)newItem);
            case 1:
                // VideoInfo items, matched by id, are compared by user_record study time;
                // user_record must be non-null on both.
                return ((VideoInfo)oldItem).getUser_record().getStudy_time() == ((VideoInfo)newItem).getUser_record().getStudy_time();
            // Bean types compared here rely on their own equals, so a field that equals ignores
            // will not trigger a rebind.
            case 2:
                return Intrinsics.areEqual((ClassData)oldItem, (ClassData)newItem);
            case 3:
                return Intrinsics.areEqual((ClassTree)oldItem, (ClassTree)newItem);
            case 4:
                return Intrinsics.areEqual((Doctor)oldItem, (Doctor)newItem);
            case 5:
                return isNoticeEqual((Notice)oldItem, (Notice)newItem);
            case 6:
                return isNoticeEqual((Notice)oldItem, (Notice)newItem);
            case 7:
                return Intrinsics.areEqual((HomeList)oldItem, (HomeList)newItem);
            case 8:
                return isNoticeEqual((Notice)oldItem, (Notice)newItem);
            case 9:
                return Intrinsics.areEqual((ClassData)oldItem, (ClassData)newItem);
            case 10:
                return isNoticeEqual((Notice)oldItem, (Notice)newItem);
            case 11:
                return Intrinsics.areEqual((SearchData)oldItem, (SearchData)newItem);
            // Any code outside 0 to 11 lands here and is cast to SearchHistory.
            default:
                return Intrinsics.areEqual((SearchHistory)oldItem, (SearchHistory)newItem);
            }
      
    }
    

    /**
     * Items with equal ids are treated as one row even if every other field differs, so DiffUtil
     * moves or updates them in place rather than removing and reinserting.
     */
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
       
        switch (type)
        {
            case 0:
                return hasSameNoticeId((Notice)oldItem, (Notice)newItem);
            // Videos match by id here, while their contents check looks only at study time, so a
            // matched video whose other fields change is not rebound.
            case 1:
            {
                boolean same = ((VideoInfo)oldItem).getId() == ((VideoInfo)newItem).getId();
                
                return same;
            }
            case 2:
                
                return isClassDataSame((ClassData)oldItem, (ClassData)newItem);
            
            case 3:
            {
                ClassTree leftItems = (ClassTree)oldItem;
                ClassTree rightItems = (ClassTree)newItem;

                boolean same = leftItems.getId() == rightItems.getId();
                
                return same;
            }
            case 4:
            {
                Doctor leftDoctor = (Doctor)oldItem;
                Doctor rightDoctor = (Doctor)newItem;
                boolean same = leftDoctor.getId() == rightDoctor.getId();
  
                return same;
            }
            case 5:
                
                return hasSameNoticeId((Notice)oldItem, (Notice)newItem);
            case 6:
                
                return hasSameNoticeId((Notice)oldItem, (Notice)newItem);
            case 7:
            {
                HomeList leftList = (HomeList)oldItem;
                HomeList rightList = (HomeList)newItem;
                boolean same = leftList.getId() == rightList.getId();
                
                return same;
            }
            case 8:
                
                return hasSameNoticeId((Notice)oldItem, (Notice)newItem);
            case 9:
               
                return isClassDataSame((ClassData)oldItem, (ClassData)newItem);
            case 10:
                
                return hasSameNoticeId((Notice)oldItem, (Notice)newItem);
            case 11:
            {
                SearchData leftData = (SearchData)oldItem;
                SearchData rightData = (SearchData)newItem;
                boolean same = leftData.getId() == rightData.getId();
                return same;
            }
            // The same fallback as in areContentsTheSame: unlisted codes are read as
            // SearchHistory.
            default:
            {
                SearchHistory leftItem = (SearchHistory)oldItem;
                SearchHistory rightItem = (SearchHistory)newItem;
                boolean same = leftItem.getId() == rightItem.getId();
                return same;
            }
            }
            
              
    }
  
}
