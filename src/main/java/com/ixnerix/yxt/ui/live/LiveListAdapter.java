/*
 * Shows each live session as a list row with a rounded cover image, title, expert name and
 * professor field, start time, viewer count, a play-status label and a pay tag. The whole list is
 * handed in through setLiveEntities. RecyclerView then calls onCreateViewHolder to inflate rows
 * and onBindViewHolder to fill them by position. getItem lets a click handler read the entity
 * behind a tapped row.
 */
package com.ixnerix.yxt.ui.live;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.GlideApp;
import com.ixnerix.yxt.base.GlideOptions;
import com.ixnerix.yxt.model.bean.LiveEntity;
import com.ixnerix.yxt.utils.DimensUtils;
import com.ixnerix.yxt.view.customimageview.ThumbImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LiveListAdapter extends RecyclerView.Adapter<LiveListAdapter.ViewHolder> {
    /**
     * Starts as an empty list so getItemCount returns 0 before any data arrives.
     */
    private List<LiveEntity> liveEntities = new ArrayList<>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later changes to that list show
     * on the next rebind; passing null makes getItemCount throw.
     */
    public void setLiveEntities(List<LiveEntity> liveEntities) {
        this.liveEntities = liveEntities;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LiveEntity liveEntity = liveEntities.get(position);
        // Glide crops the cover to fill the view and then rounds its corners by 2dp converted to
        // pixels; a failed load shows the no-banner image instead.
        GlideApp.with(holder.mIvThumb)
                .load(liveEntity.getLive().getCover_image())
                .centerCrop()
                .apply(GlideOptions.bitmapTransform(new RoundedCorners(DimensUtils.dip2px(holder.mIvThumb.getContext(), 2.0F))))
                .error(R.mipmap.img_nobanner)
                .into(holder.mIvThumb);
        holder.mTvTitle.setText(liveEntity.getLive().getTitle());
        holder.mTvName.setText(liveEntity.getExperts().getName());
        holder.mTvTechnicalPosition.setText(liveEntity.getExperts().getProfessor());


        // The start time is stored in seconds and Date wants milliseconds, so a value of 60
        // becomes 60000 ms, one minute past the epoch.
        holder.mTvTime.setText(new SimpleDateFormat("yyy-MM-dd HH:mm:ss").format(new Date(liveEntity.getLive().getStart_time() * 1000L)));
        // Renders the viewer count and the fixed watch label as two separately coloured HTML spans
        // in one TextView.
        holder.mTvPersonCount.setText(Html.fromHtml("<span  style = \"color:#FF7042\">" + liveEntity.getLive().getUsers_total() + "</span><span  style = \"color:#989BA6\">观看</span>"));


        // Rows are recycled, and only the live-now branch sets a drawable, so clearing it first
        // keeps a stale dot off rows with other statuses.
        holder.mTvLiveStatus.setCompoundDrawables(null, null, null, null);
        // Status 1 is not started and 2 is live now; any other value, including 0, falls through
        // to ended.
        if (liveEntity.getLive().getPlay_status() == 1) {
            holder.mTvLiveStatus.setText("未开始");
        } else if (liveEntity.getLive().getPlay_status() == 2) {
            Drawable drawable = holder.mTvLiveStatus.getResources().getDrawable(R.drawable.bg_circle_color_primary);
            holder.mTvLiveStatus.setText("直播中");
            // setCompoundDrawables needs explicit bounds, and these shrink the dot by 10 px per
            // side, so a 30 px minimum draws at 20 by 20.
            drawable.setBounds(0, 0, drawable.getMinimumWidth()-10, drawable.getMinimumHeight()-10);
            holder.mTvLiveStatus.setCompoundDrawables(drawable, null, null, null);
            holder.mTvLiveStatus.setCompoundDrawablePadding(10);
        } else {
            holder.mTvLiveStatus.setText("已结束");
        }
        // Free sessions (free == 1) hide the pay tag; for any other value the tag shows paid when
        // pay_status is 1 and the pay label otherwise.
        if (liveEntity.getLive().getFree() == 1) {
            holder.mTvLivePay.setVisibility(View.GONE);
        } else {
            holder.mTvLivePay.setVisibility(View.VISIBLE);
            if (liveEntity.getLive().getPay_status() == 1) {
                holder.mTvLivePay.setText("已付费");
            } else {
                holder.mTvLivePay.setText("付费");
            }
        }

    }

    @Override
    public int getItemCount() {
        return liveEntities.size();
    }

    /**
     * Throws for an index outside the current list, so callers must pass a position the adapter
     * has bound.
     */
    public LiveEntity getItem(int pos) {
        return liveEntities.get(pos);
    }

    /**
     * Looks up each child view once per inflated row so that binding does not search the layout
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ThumbImageView mIvThumb;
        private TextView mTvLiveStatus;
        private TextView mTvLivePay;
        private TextView mTvTitle;
        private TextView mTvName;
        private TextView mTvTechnicalPosition;
        private TextView mTvTime;
        private TextView mTvPersonCount;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvThumb = itemView.findViewById(R.id.iv_thumb);
            mTvLiveStatus = itemView.findViewById(R.id.tv_live_status);
            mTvLivePay = itemView.findViewById(R.id.tv_live_pay);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvTechnicalPosition = itemView.findViewById(R.id.tv_technical_position);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mTvPersonCount = itemView.findViewById(R.id.tv_person_count);
        }
    }
}
