/*
 * Lists notices with title, creation date and an unread marker. It uses the shared
 * DiffItemCallback with code 8, so notices are matched by id. Clicks read the holder's current
 * position and forward it to ClickDispatcher with code 11.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.OwnerHolder;

import com.ixnerix.yxt.bean.Notice;

import java.time.LocalDateTime;
import java.time.ZoneOffset;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeListAdapter2 extends ListAdapter {

    /**
     * Supplied by the owner; not read inside this class.
     */
    public final OwnerHolder listener;

    public static final DiffItemCallback NOTICE_DIFF_CALLBACK = new DiffItemCallback(8);

    public NoticeListAdapter2(OwnerHolder listener) {
        super(NOTICE_DIFF_CALLBACK);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return getCurrentList().size();
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CompactArticleViewHolder articleHolder;
        articleHolder = (CompactArticleViewHolder) holder;
       
        Notice notice = (Notice) getItem(position);
        String title = notice.getTitle();
        TextView textView = articleHolder.titleView; 
        
        textView.setText(title);
        // created_at is taken as epoch seconds in UTC and cut to the date, so 86400 gives
        // "1970-01-02"; the device time zone is not applied.
        String createdAtStr = 
            LocalDateTime.ofEpochSecond(notice.getCreated_at(), 0, ZoneOffset.UTC)
                .toLocalDate()
                .toString();
        TextView textView2 = articleHolder.createdAtView; 
        textView2.setText(createdAtStr);
        // The dot is only shown for unread notices
        ImageView unreadDot = articleHolder.imageView;
        // Any nonzero is_read hides the marker with GONE, so it also gives up its space in the
        // layout.
        int visibility = notice.is_read() == 0 ? View.VISIBLE : View.GONE;
        unreadDot.setVisibility(visibility);
        // The position is read when the click happens, not at bind time, so a row shifted by a
        // later diff reports its current index; clicks on a holder with no position are dropped.
        articleHolder.itemView.setOnClickListener(v -> {
            int current = articleHolder.getBindingAdapterPosition();
            if (current != RecyclerView.NO_POSITION) {
                new ClickDispatcher(this, current, 11).onClick(v);
            }
        });
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent"); 
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558453, parent, false);
        return new CompactArticleViewHolder(view);
    }

}
