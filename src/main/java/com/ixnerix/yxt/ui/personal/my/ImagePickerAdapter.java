/*
 * Backs a RecyclerView that shows the picked images, loaded from their local file paths, and,
 * while there is room, an add tile after them. getItemCount adds that tile when fewer than
 * maxImgCount images are picked. Each holder's bind tells an image from the tile by its position
 * and stores the index it reports on a tap. setImages swaps in a list and redraws every item.
 */
package com.ixnerix.yxt.ui.personal.my;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.imagepicker.bean.ImageItem;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.GlideApp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The images picked for a form, then, while fewer than maxImgCount are picked, an add tile. A tap
 * reports the image's index, or -1 for the add tile.
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.SelectedPicViewHolder> {

    private final Context mContext;
    private final int maxImgCount;
    /**
     * Never null, because setImages puts an empty list in place of null.
     */
    private List<ImageItem> mData;
    private OnRecyclerViewItemClickListener listener;

    public ImagePickerAdapter(Context context, List<ImageItem> data, int maxImgCount) {
        this.mContext = context;
        this.maxImgCount = maxImgCount;
        setImages(data);
    }

    /** Shows these images; the list is kept, not copied. */
    public void setImages(List<ImageItem> data) {
        mData = data != null ? data : new ArrayList<ImageItem>();
        notifyDataSetChanged();
    }

    /** The images shown, without the add tile. */
    public List<ImageItem> getImages() {
        return mData;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the view itself, while the parent
        // still supplies the layout params.
        return new SelectedPicViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_image_picker, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // With maxImgCount 9, 3 images give 4 items (the last one is the add tile), and 9 images
        // give 9 items with no tile.
        return mData.size() < maxImgCount ? mData.size() + 1 : mData.size();
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ImageView iv_img;
        /**
         * Set on each bind because holders are reused for other positions, so a tap reports what
         * was bound last.
         */
        private int clickPosition;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
        }

        public void bind(int position) {
            itemView.setOnClickListener(this);
            // Images take positions 0 to size-1, so only the tile that getItemCount added can sit
            // at position size.
            if (position == mData.size()) {
                iv_img.setImageResource(R.mipmap.icon_addimg);
                clickPosition = -1;
            } else {
                // The images are local files loaded by path. The default image shows while loading
                // and also when the file can't be read.
                GlideApp.with(mContext)
                        .load(Uri.fromFile(new File(mData.get(position).path)))
                        .error(R.drawable.ic_default_image)
                        .placeholder(R.drawable.ic_default_image)
                        .into(iv_img);
                clickPosition = position;
            }
        }

        @Override
        public void onClick(View v) {
            // With no listener set, taps are ignored.
            if (listener != null) {
                listener.onItemClick(v, clickPosition);
            }
        }
    }
}
