/*
 * Caches the single title TextView of a search history row, so SearchHistoryAdapter can set the
 * shortened term on each bind.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;

    public HistoryViewHolder(View view) {
        super(view);
        View viewById = view.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.titleView = (TextView) viewById;
    }
}
