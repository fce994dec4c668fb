/*
 * Turns Notice items into rows with a title and a creation date, and hides the cover image on
 * every row. A click resolves the row's adapter position at the moment of the click and goes to
 * ClickDispatcher with kind 9. DiffItemCallback kind 6 decides which rows change.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ListAdapterHolder;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.bean.Notice;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDateTime;
import java.time.ZoneOffset;

public final class NoticeAdapter2 extends ListAdapter {
    public final ListAdapterHolder listener;

    public NoticeAdapter2(ListAdapterHolder listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    public static final DiffItemCallback DIFF_CALLBACK = new DiffItemCallback(6);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        int i = R.layout.item_notice_list2;
        return new NoticeViewHolder2(LayoutInflater.from(parent.getContext()).inflate(i, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NoticeViewHolder2 holder2 = (NoticeViewHolder2) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        Notice notice = (Notice) getItem(position);
        String title = notice.getTitle();
        holder2.titleView.setText(title);
        // created_at is read as epoch seconds and dated in UTC, not the device time zone. This
        // gives ISO text such as "1970-01-01" for 0.
        String dateString = LocalDateTime.ofEpochSecond(notice.getCreated_at(), 0, ZoneOffset.UTC).toLocalDate().toString();
        holder2.dateView.setText(dateString);
        // GONE (8) is set on each bind, so no recycled row shows a cover.
        holder2.coverView.setVisibility(8);
        holder2.itemView.setOnClickListener(v -> {
            int current = holder2.getBindingAdapterPosition();
            if (current != RecyclerView.NO_POSITION) {
                new ClickDispatcher(this, current, 9).onClick(v);
            }
        });
    }

    @Override
    public final int getItemCount() {
        return getCurrentList().size();
    }
}
