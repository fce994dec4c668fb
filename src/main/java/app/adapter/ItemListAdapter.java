/*
 * Shows each class item as a single title row. onCreateViewHolder inflates the row into a
 * TitleViewHolder. onBindViewHolder writes the item's name and attaches a ClickDispatcher of kind
 * 14 carrying the bound position. ListAdapter diffs submitted lists with the shared
 * AllClassDiffCallback.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ProfileCallback;

import com.ixnerix.yxt.bean.ResponseAllClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for the child classes listed by ItemListFragment2: one title row per class. A tap opens
 * the class (ClickDispatcher kind 14).
 */
public final class ItemListAdapter extends ListAdapter {

    public static final AllClassDiffCallback DIFF_CALLBACK = new AllClassDiffCallback();

    public final ProfileCallback listener;

    public ItemListAdapter(ProfileCallback listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TitleViewHolder viewHolder = (TitleViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ResponseAllClass.DataDTO item = (ResponseAllClass.DataDTO) getItem(position);
        viewHolder.title.setText(item.getName());
        // Kind 14 picks this adapter's action inside ClickDispatcher. A recycled row gets a fresh
        // listener on every bind.
        viewHolder.itemView.setOnClickListener(new ClickDispatcher(this, position, 14));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false, since RecyclerView adds the row to the list itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558463, parent, false);
        return new TitleViewHolder(inflate);
    }
}
