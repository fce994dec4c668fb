package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.StateHolder;
import app.util.StringUtils2;

import com.ixnerix.yxt.bean.ResponsePracticeList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for practice entries; each row holds a nested course grid.
 */
public final class PracticeListAdapter extends androidx.recyclerview.widget.O_2 {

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
        return a.f.size();
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.G0_2 holder, int position) 
    {
     
        PracticeViewHolder viewHolder;
        
        viewHolder = (PracticeViewHolder) holder;
       
        ResponsePracticeList.DataDTO item = (ResponsePracticeList.DataDTO) a(position);
        String name = item.getName();
        TextView nameView = viewHolder.name;
        nameView.setText((CharSequence)name);
        viewHolder.itemView.getContext();
  
        // Built per bind, so each row's nested list gets its own layout manager and adapter.
        androidx.recyclerview.widget.n0_2 layoutManager = (androidx.recyclerview.widget.n0_2)(new GridLayoutManager(2));
        layoutManager.setAutoMeasureEnabled(true);
        
        // Courses of this item are shown in a nested two-column grid
        RecyclerView courseList = viewHolder.courseList;
        courseList.setLayoutManager(layoutManager);
        // The inner adapter's callback carries this item and adapter, tying course rows to the
        // entry bound now.
        PracticeClickListener parentCallback = new PracticeClickListener(this, item);
        androidx.recyclerview.widget.O_2 adapter = (androidx.recyclerview.widget.O_2)(new PracticeListAdapter2(parentCallback));
        courseList.setAdapter(adapter);
        // The nested grid does not scroll by itself; the outer list scrolls instead.
        courseList.setNestedScrollingEnabled(false);
        adapter.b(item.getCourse_list());
        
    }

    @Override
    public androidx.recyclerview.widget.G0_2 onCreateViewHolder(ViewGroup parent, int viewType) 
    {
      
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = StringUtils2.inflate(parent, 2131558455, parent, false, "inflate(...)");
        return new PracticeViewHolder(view);
    }
    
    
}
