package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.FragmentHolder;
import app.views.ViewInflater;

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
        return a.f.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        NoticeViewHolder viewHolder = (NoticeViewHolder) holder;
        Intrinsics.g(viewHolder, "holder");
        // The list must hold Notice items, or this cast throws ClassCastException.
        viewHolder.title.setText(((Notice) getItem(position)).getTitle());
        // Each bind gives the row a new listener that carries the current position.
        viewHolder.itemView.setOnClickListener(new PositionClickListener(this, position, 7));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.g(parent, "parent");
        View view = ViewInflater.inflate(parent, 2131558443, parent, false, "inflate(...)");
        return new NoticeViewHolder(view);
    }
}
