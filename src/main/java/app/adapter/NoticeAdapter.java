package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.utils.ImageList;
import app.views.ViewInflater;

import com.ixnerix.yxt.bean.Notice;

import kotlin.jvm.internal.Intrinsics;

/**
 * Notice list built on the one-text holder, so each row shows only the notice title.
 */
public final class NoticeAdapter extends ListAdapter {

    public static final DiffItemCallback DIFF_CALLBACK = new DiffItemCallback(10);

    public final ImageList listener;

    public NoticeAdapter(ImageList listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return a.f.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TitleViewHolder viewHolder = (TitleViewHolder) holder;
        Intrinsics.g(viewHolder, "holder");
        // Items must be Notice objects. Any other item type fails this cast with
        // ClassCastException.
        viewHolder.title.setText(((Notice) getItem(position)).getTitle());
        // The click listener is rebuilt on each bind with the position bound here.
        viewHolder.itemView.setOnClickListener(new PositionClickListener(this, position, 17));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.g(parent, "parent");
        View inflate = ViewInflater.inflate(parent, 2131558463, parent, false, "inflate(...)");
        return new TitleViewHolder(inflate);
    }
}
