package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.FragmentHolder;

import com.ixnerix.yxt.bean.Notice;

import kotlin.jvm.internal.Intrinsics;

/**
 * Notice list adapter whose rows use the notice layout, while only the title is bound.
 */
public final class NoticeListAdapter extends ListAdapter {

    public static final DiffItemCallback DIFF_CALLBACK = new DiffItemCallback(5);

    public final FragmentHolder listener;

    public NoticeListAdapter(FragmentHolder listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        NoticeViewHolder viewHolder = (NoticeViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // The list must hold Notice items, or this cast throws ClassCastException.
        viewHolder.title.setText(((Notice) getItem(position)).getTitle());
        // Each bind gives the row a new listener that carries the current position. What the row
        // opens is not in the tree (the listener class's body is lost), so a tap does nothing.
        viewHolder.itemView.setOnClickListener(v -> { });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558443, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new NoticeViewHolder(view);
    }
}
