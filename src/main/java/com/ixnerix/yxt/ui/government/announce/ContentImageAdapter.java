/*
 * Turns a comma-separated string of image addresses into a grid or list of images loaded with
 * Glide and reports taps on them by position. setImages splits the string and appends each part to
 * the backing list, then redraws; each view holder loads its address on bind and remembers that
 * position for its click. A listener set with setOnItemClickListener receives the view and
 * position; with none set, taps do nothing.
 */
package com.ixnerix.yxt.ui.government.announce;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.GlideApp;
import com.ixnerix.yxt.view.customimageview.RatioImageView;

import java.util.ArrayList;

public class ContentImageAdapter extends RecyclerView.Adapter<ContentImageAdapter.PicViewHolder> {

    private ArrayList<String> mData = new ArrayList<>();
    /**
     * Parts are appended, not replacing earlier ones, so two calls with "a,b" leave four entries;
     * a null string throws.
     */
    public void setImages(String images){
        String[] split = images.split(",");
        for (int i = 0; i < split.length; i++) {
            mData.add(split[i]);
        }
        notifyDataSetChanged();
    }

    public ArrayList<String> getImages() {
        // Returns the backing list itself, so changes made by a caller show up in the adapter.
        return mData;
    }

    private OnRecyclerViewItemClickListener listener;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public PicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content_image, parent, false));
    }

    @Override
    public void onBindViewHolder(PicViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public class PicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RatioImageView iv_img;
        private int clickPosition;

        public PicViewHolder(View itemView) {
            super(itemView);
            // The cast requires the root of item_content_image to be a RatioImageView, else
            // construction throws ClassCastException.
            iv_img = (RatioImageView) itemView;
        }

        public void bind(int position) {
            itemView.setOnClickListener(this);
            GlideApp.with(itemView.getContext())
                    .load(mData.get(position))
                    .error(R.drawable.ic_default_image)
                    .placeholder(R.drawable.ic_default_image)
                    .into(iv_img);
            // The position is stored at bind time, so a click reports where the row was last
            // bound.
            clickPosition = position;
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(v, clickPosition);
            }

        }
    }


}
