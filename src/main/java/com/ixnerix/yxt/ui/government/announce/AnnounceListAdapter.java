/*
 * Shows announcement rows in a RecyclerView, each with its name, issuing government name, the date
 * part of its send time and an optional thumbnail. setAnnounceEntityArrayList replaces the backing
 * list and addAnnounceEntityArrayList appends a further page to it; both redraw the whole list.
 * getItem gives the entity at an adapter position so click handlers can read its id.
 */
package com.ixnerix.yxt.ui.government.announce;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.GlideApp;
import com.ixnerix.yxt.base.GlideOptions;
import com.ixnerix.yxt.model.bean.AnnounceEntity;
import com.ixnerix.yxt.utils.DimensUtils;
import com.ixnerix.yxt.view.customimageview.ThumbImageView;

import java.util.ArrayList;
import java.util.List;

public class AnnounceListAdapter extends RecyclerView.Adapter<AnnounceListAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before any data arrives; it is replaced, not copied,
     * by setAnnounceEntityArrayList.
     */
    private List<AnnounceEntity> announceEntityArrayList = new ArrayList<>();

    public void setAnnounceEntityArrayList(List<AnnounceEntity> announceEntityArrayList) {
        // The caller's list object becomes the backing list, so a later addAnnounceEntityArrayList
        // appends into that same object.
        this.announceEntityArrayList = announceEntityArrayList;
        notifyDataSetChanged();
    }

    public void addAnnounceEntityArrayList(List<AnnounceEntity> announceEntityArrayList) {
        // Appends onto whatever list was last set; a null argument would throw here.
        this.announceEntityArrayList.addAll(announceEntityArrayList);
        notifyDataSetChanged();
    }

    public AnnounceEntity getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0..size-1.
        return this.announceEntityArrayList.get(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_announce, null);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AnnounceEntity item = announceEntityArrayList.get(position);

        // Images is a comma-separated string; an empty or null value hides the thumbnail so a
        // recycled row keeps no old picture.
        if (TextUtils.isEmpty(item.getImages())) {
            holder.mIvAnnounce.setVisibility(View.GONE);
        } else {
            holder.mIvAnnounce.setVisibility(View.VISIBLE);
            // Only the first entry is loaded: for "a.jpg,b.jpg" the thumbnail shows a.jpg.
            String[] strings = item.getImages().split(",");
            GlideApp.with(holder.mIvAnnounce)
                    .load(strings[0])
                    .centerCrop()
                    .placeholder(R.mipmap.img_nobanner)
                    .error(R.mipmap.img_nobanner)
                    .apply(GlideOptions.bitmapTransform(new RoundedCorners(DimensUtils.dip2px(holder.mIvAnnounce.getContext(), 2))))
                    .into(holder.mIvAnnounce);
        }
        holder.mTvAnnounceName.setText(item.getName());
        holder.mTvAnnounceGov.setText(item.getGov_name());
        // Keeps the text before the first space, so "D T" shows "D"; a value with no space is
        // shown whole, and a null value throws.
        holder.mTvAnnounceDate.setText(item.getSend_time().split(" ")[0]);
    }

    @Override
    public int getItemCount() {
        return this.announceEntityArrayList.size();
    }

    /**
     * Caches the row's four child views once per inflated row so binding needs no further lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ThumbImageView mIvAnnounce;
        private TextView mTvAnnounceName;
        private TextView mTvAnnounceGov;
        private TextView mTvAnnounceDate;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvAnnounce = itemView.findViewById(R.id.iv_announce);
            mTvAnnounceName = itemView.findViewById(R.id.tv_announce_name);
            mTvAnnounceGov = itemView.findViewById(R.id.tv_announce_gov);
            mTvAnnounceDate = itemView.findViewById(R.id.tv_announce_date);
        }
    }
}
