/*
 * Pairs a PracticeListAdapter with the practice group it bound, so a nested course list can reach
 * both its parent adapter and its group.
 */
package app.adapter;

import com.ixnerix.yxt.bean.ResponsePracticeList;

public final class PracticeClickListener {
    
    public final PracticeListAdapter adapter;
    public final ResponsePracticeList.DataDTO item;
    
    public PracticeClickListener(
        PracticeListAdapter adapter,
        ResponsePracticeList.DataDTO item
    ) {
     
        this.adapter = adapter;
        this.item = item;
    }
    
}
