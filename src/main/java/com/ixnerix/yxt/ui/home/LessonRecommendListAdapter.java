/*
 * Shows a list of HomeEntity.SecionZyListDTO items as rows, each with a rounded image, a title and
 * a hidden progress label. setBonusCourses replaces the contents and addBonusCourses appends to
 * them, and both redraw the whole list. A row passes its item to the OnItemClickListener only if
 * one was set before that row was bound.
 */
package com.ixnerix.yxt.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.GlideApp;
import com.ixnerix.yxt.base.GlideOptions;
import com.ixnerix.yxt.model.bean.HomeEntity;
import com.ixnerix.yxt.utils.DimensUtils;

import java.util.ArrayList;
import java.util.List;

public class LessonRecommendListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter owns this list. Incoming lists are copied in with addAll, so a caller changing
     * its own list later does not affect the rows.
     */
    private List<HomeEntity.SecionZyListDTO> lessonRecords;

    public LessonRecommendListAdapter() {
        lessonRecords = new ArrayList<>();
    }

    /**
     * Clears the list and then appends the new items. A null argument makes addAll throw
     * NullPointerException after the clear, which leaves the adapter empty.
     */
    public void setBonusCourses(List<HomeEntity.SecionZyListDTO> lessonRecords) {
        this.lessonRecords.clear();
        addBonusCourses(lessonRecords);
    }

    public void addBonusCourses(List<HomeEntity.SecionZyListDTO> lessonRecords) {
        this.lessonRecords.addAll(lessonRecords);
        // The whole list is redrawn after both replacing and appending.
        notifyDataSetChanged();
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_play_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final HomeEntity.SecionZyListDTO lessonRecordEntity = lessonRecords.get(position);
        // Images are centre-cropped with 2dp corners converted to pixels, and img_nobanner is
        // shown if loading fails.
        GlideApp.with(viewHolder.mIvVideo).load(lessonRecordEntity.getImage())
                .centerCrop().apply(GlideOptions.bitmapTransform(new RoundedCorners(DimensUtils.dip2px(viewHolder.mIvVideo.getContext(), 2))))
                .error(R.mipmap.img_nobanner)
                .into(viewHolder.mIvVideo);
        viewHolder.mTvVideoName.setText(lessonRecordEntity.getTitle());
        // The colour is set on every bind, so a recycled row always shows it.
        viewHolder.mTvVideoName.setTextColor(viewHolder.mTvVideoName.getContext().getResources().getColor(R.color.gray_34363d));
        viewHolder.mTvVideoProgress.setVisibility(View.GONE);
        // The click reads the position captured at bind time. That stays valid because every
        // change to the list calls notifyDataSetChanged, which binds the rows again.
        if (null != onItemClickListener) {
            viewHolder.mRlContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(lessonRecords.get(position));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return lessonRecords.size();
    }

    /**
     * A negative position falls back to the first item, so getItem(-1) returns element 0. An empty
     * list or a position past the end throws IndexOutOfBoundsException.
     */
    public HomeEntity.SecionZyListDTO getItem(int position) {
        if (position >= 0) {
            return lessonRecords.get(position);
        }
        return lessonRecords.get(0);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIvVideo;
        public TextView mTvVideoName;
        public TextView mTvVideoProgress;
        public RelativeLayout mRlContent;
        public TextView tv_type;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvVideo = itemView.findViewById(R.id.iv_video_list);
            mTvVideoName = itemView.findViewById(R.id.tv_video_list_name);
            mTvVideoProgress = itemView.findViewById(R.id.tv_video_list_progress);
            tv_type = itemView.findViewById(R.id.tv_type);
            mRlContent = itemView.findViewById(R.id.rl_content);
        }
    }

    /**
     * Receives the tapped row's item itself rather than its position.
     */
    public interface OnItemClickListener {
        void onItemClick(HomeEntity.SecionZyListDTO lessonRecord);
    }
}
