/*
 * Shows practice groups, each with a name and a nested two-column grid of its courses. Each bind
 * builds a new grid layout manager and a PracticeListAdapter2 for the inner RecyclerView. That
 * adapter gets a PracticeClickListener holding this adapter and the group, and the group's course
 * list is then submitted to it. Groups are diffed by PracticeListDiffCallback and match by id.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.StateHolder;

import com.ixnerix.yxt.bean.ResponsePracticeList;

import kotlin.jvm.internal.Intrinsics;

public final class PracticeListAdapter extends ListAdapter {

    /**
     * Kept from the constructor; not read inside this class.
     */
    public final StateHolder listener;
    
    public static final PracticeListDiffCallback DIFF_CALLBACK = new PracticeListDiffCallback();

    public PracticeListAdapter(StateHolder listener) 
    {
        super(DIFF_CALLBACK);
     
        this.listener = listener;
    }

    @Override
    public int getItemCount() 
    {
        return getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) 
    {
     
        PracticeViewHolder viewHolder;
        
        viewHolder = (PracticeViewHolder) holder;
       
        ResponsePracticeList.DataDTO item = (ResponsePracticeList.DataDTO) getItem(position);
        String name = item.getName();
        TextView nameView = viewHolder.name;
        nameView.setText((CharSequence)name);

        // Auto-measure lets the inner grid take the height of its rows inside the outer list.
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager)(new GridLayoutManager(viewHolder.itemView.getContext(), 2));
        layoutManager.setAutoMeasureEnabled(true);
        
        // Courses of this item are shown in a nested two-column grid
        RecyclerView courseList = viewHolder.courseList;
        courseList.setLayoutManager(layoutManager);
        PracticeClickListener parentCallback = new PracticeClickListener(this, item);
        // A new adapter per bind means a recycled holder drops the previous group's adapter, so
        // the inner list is never diffed against another group's courses.
        ListAdapter adapter = (ListAdapter)(new PracticeListAdapter2(parentCallback));
        courseList.setAdapter(adapter);
        // With nested scrolling off, scroll gestures go to the outer list.
        courseList.setNestedScrollingEnabled(false);
        adapter.submitList(item.getCourse_list());
        
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) 
    {
      
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558455, parent, false);
        return new PracticeViewHolder(view);
    }
    
    
}
