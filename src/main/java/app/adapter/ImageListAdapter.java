/*
 * Shows up to three chosen images as 60×60 dp thumbnails. While fewer than three are present, an
 * add-picture cell follows them. setData replaces the list and decides whether that cell exists.
 * onBindViewHolder then draws either the add image, which passes taps to the listener, or a
 * picture, which does not respond to taps.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;


import com.bumptech.glide.Glide;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ImageListAdapter extends RecyclerView.Adapter {

    public final OnItemClickListener2 listener;
    public final int maxCount;

    public List<String> data = new ArrayList();
    public boolean showAddButton;
    public final int imageWidth;
    public final int imageHeight;

    public ImageListAdapter(OnItemClickListener2 dlg) {
        this.listener = dlg;
        this.maxCount = 3;
        this.imageWidth = SizeUtils.dp2px(60.0f);
        this.imageHeight = SizeUtils.dp2px(60.0f);
    }

    /**
     * The placeholder is added to the list passed in, so the caller's own list grows by one. For
     * example, 2 paths become 3 cells with the add cell last, while 3 or more paths get no add
     * cell.
     */
    public final void setData(ArrayList<String> list) {
        Intrinsics.checkNotNullParameter(list, "data");
        this.data = list;
        if (list.size() < this.maxCount) {
            this.data.add("");
            this.showAddButton = true;
        } else {
            this.showAddButton = false;
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.data.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder viewHolder = (ImageViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        String str = this.data.get(position);
        getItemCount();
        ImageView image = viewHolder.image;
        // The last cell is the add-picture button while below the limit
        if (this.showAddButton && position == this.data.size() - 1) {
            ((RequestBuilder) Glide.with(image).load(2131231106).override(this.imageWidth, this.imageHeight)).into(image);
            viewHolder.itemView.setOnClickListener(v -> this.listener.onItemClick(position));
            return;
        }
        ((RequestBuilder) Glide.with(image).load(str).override(this.imageWidth, this.imageHeight)).into(image);
        // Removing the listener stops a recycled add cell from still responding to taps.
        viewHolder.itemView.setOnClickListener(null);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558445, parent, false);
        return new ImageViewHolder(inflate);
    }
}
