package app.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.TreeCallbackImpl;
import app.view.ViewInflater;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.bean.ResponseRegionList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows one text row per region name. Diffing uses the shared static diffCallback, and row taps go
 * through ClickDispatcher with this adapter and the bound position.
 */
public final class RegionAdapter extends ListAdapter {
    public final RegionActionListener listener;

    /**
     * The TreeCallbackImpl argument is kept through the RegionActionListener type.
     */
    public RegionAdapter(TreeCallbackImpl listener) {
        super(diffCallback);
        this.listener = listener;
    }

    public static final RegionDiffCallback diffCallback = new RegionDiffCallback();

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.g(parent, "parent");
        return new TextViewHolder(ViewInflater.inflate(parent, R.layout.item_text, parent, false, "inflate(...)"));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextViewHolder holder2 = (TextViewHolder) holder;
        Intrinsics.g(holder2, "holder");
        String name = ((ResponseRegionList.DataDTO) getItem(position)).getName();
        holder2.text.setText(name);
        // A new listener is set on every bind, so a recycled row never keeps the position of the
        // item it showed before.
        holder2.itemView.setOnClickListener(new ClickDispatcher(this, position, 18));
    }

    @Override
    public final int getItemCount() {
        return a.f.size();
    }
}
