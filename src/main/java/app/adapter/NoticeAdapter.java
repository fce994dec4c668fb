/*
 * Shows notices as title rows in a TitleViewHolder and reports taps to an OnItemClickListener2 by
 * row index. ListAdapter keeps the current list and compares updates with DIFF_CALLBACK.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;


import com.ixnerix.yxt.bean.Notice;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeAdapter extends ListAdapter {

    public static final DiffItemCallback DIFF_CALLBACK = new DiffItemCallback(10);

    public final OnItemClickListener2 listener;

    public NoticeAdapter(OnItemClickListener2 listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TitleViewHolder viewHolder = (TitleViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        viewHolder.title.setText(((Notice) getItem(position)).getTitle());
        // The index is the position captured at this bind. It is refreshed only when the row is
        // bound again, not when items move without a rebind.
        viewHolder.itemView.setOnClickListener(v -> listener.onItemClick(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558463, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new TitleViewHolder(inflate);
    }
}
