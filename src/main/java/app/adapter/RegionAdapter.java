/*
 * Shows region DTOs as single-line text rows, diffed with RegionDiffCallback. A row click goes to
 * ClickDispatcher with kind 18 and the position the row had when it was bound.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;

import app.ui.RegionHolder;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.bean.ResponseRegionList;

import kotlin.jvm.internal.Intrinsics;

public final class RegionAdapter extends ListAdapter {
    public final RegionHolder listener;

    /**
     * The holder gives the row clicks the picker fragment.
     */
    public RegionAdapter(RegionHolder listener) {
        super(diffCallback);
        this.listener = listener;
    }

    public static final RegionDiffCallback diffCallback = new RegionDiffCallback();

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // item_text is inflated without attaching it, because RecyclerView adds the view itself.
        // TextViewHolder exposes its text view as text.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new TextViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextViewHolder holder2 = (TextViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        String name = ((ResponseRegionList.DataDTO) getItem(position)).getName();
        holder2.text.setText(name);
        holder2.itemView.setOnClickListener(new ClickDispatcher(this, position, 18));
    }

    @Override
    public final int getItemCount() {
        // The row count is the size of the list last submitted to this ListAdapter.
        return getCurrentList().size();
    }
}
