package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import app.common.ImageList;
import app.util.StringUtils2;

import com.ixnerix.yxt.bean.Notice;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter showing only notice titles; each whole row gets a click handler.
 */
public final class NoticeTitleAdapter extends androidx.recyclerview.widget.O_2 {

    /**
     * Type 0 makes the shared callback compare Notice items, matching the cast in
     * onBindViewHolder.
     */
    public static final DiffItemCallback DIFF_CALLBACK = new DiffItemCallback(0);
    
    public final ImageList listener;
    
    public NoticeTitleAdapter(ImageList listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return a.f.size();
    }
    
    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.G0_2 holder, int position) {
        NoticeTitleViewHolder viewHolder;
     
        viewHolder = (NoticeTitleViewHolder) holder;
     
        Notice item = (Notice) a(position);
        String title = item.getTitle();
        viewHolder.title.setText(title);
        
        viewHolder.itemView.setOnClickListener(new ClickDispatcher(this, position, 1));
        
    }
    
    @Override
    public androidx.recyclerview.widget.G0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = StringUtils2.inflate(parent, 2131558437, parent, false, "inflate(...)"); 
        return new NoticeTitleViewHolder(view);
    }
}
