/*
 * Shows only notice titles, in a list diffed with DiffItemCallback code 0, which matches notices
 * by id and compares them by equals. Row clicks go to ClickDispatcher with code 1 and the position
 * at bind time.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.bean.Notice;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeTitleAdapter extends ListAdapter {

    /**
     * Static and shared by all instances; code 0 makes the callback cast every item to Notice.
     */
    public static final DiffItemCallback DIFF_CALLBACK = new DiffItemCallback(0);
    
    /**
     * Kept from the constructor; this class does not call it directly.
     */
    public final OnItemClickListener2 listener;
    
    public NoticeTitleAdapter(OnItemClickListener2 listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return getCurrentList().size();
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NoticeTitleViewHolder viewHolder;
     
        viewHolder = (NoticeTitleViewHolder) holder;
     
        Notice item = (Notice) getItem(position);
        String title = item.getTitle();
        viewHolder.title.setText(title);
        
        // The position is fixed when the row is bound, not read at click time.
        viewHolder.itemView.setOnClickListener(new ClickDispatcher(this, position, 1));
        
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558437, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new NoticeTitleViewHolder(view);
    }
}
