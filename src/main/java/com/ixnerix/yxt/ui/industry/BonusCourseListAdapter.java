/*
 * Feeds a RecyclerView with bonus course rows, each showing a rounded cover image loaded through
 * Glide, the course name and a hidden progress label. Callers replace the data with
 * setBonusCourses or append a page with addBonusCourses, and both redraw the whole list. The row
 * whose course id equals the value given to setContentId is drawn in the highlight color, so that
 * id has to be set before the data arrives or the list has to be rebound afterwards. Tapping a row
 * passes its course entity to the listener registered with setOnItemClickListener.
 */
package com.ixnerix.yxt.ui.industry;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.GlideApp;
import com.ixnerix.yxt.base.GlideOptions;
import com.ixnerix.yxt.model.bean.BonusCourseEntity;
import com.ixnerix.yxt.utils.DimensUtils;

import java.util.ArrayList;
import java.util.List;

public class BonusCourseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list owned by the adapter; the caller's elements are copied in with addAll, and the
     * caller's list itself is never stored.
     */
    private List<BonusCourseEntity> lessonRecords = new ArrayList<>();
    private BonusCourseListAdapter.OnItemClickListener onItemClickListener;
    /**
     * Id of the course to highlight; stays 0 until setContentId is called.
     */
    private int contentId;

    /**
     * Clears first and then reuses addBonusCourses, so the change notification happens in one
     * place.
     */
    public void setBonusCourses(List<BonusCourseEntity> bounsCourses){
        this.lessonRecords.clear();
        addBonusCourses(bounsCourses);
    }

    public void addBonusCourses(List<BonusCourseEntity>bonusCourses){
        // A null list makes addAll throw a NullPointerException.
        lessonRecords.addAll(bonusCourses);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        onItemClickListener = l;
    }

    public void setContentId(int contentId){
        this.contentId = contentId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_play_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        BonusCourseEntity bonusCourseEntity = lessonRecords.get(position);
        // Glide crops the image to fill the view and then rounds its corners by 2dp converted to
        // pixels; a failed load shows the fallback image.
        GlideApp.with(viewHolder.mIvVideo)
                .load(bonusCourseEntity.getImage())
                .centerCrop()
                .apply(GlideOptions.bitmapTransform(new RoundedCorners(DimensUtils.dip2px(viewHolder.mIvVideo.getContext(), 2.0F))))
                .error(R.mipmap.img_nobanner)
                .into(viewHolder.mIvVideo);
        viewHolder.mTvVideoName.setText(bonusCourseEntity.getCourseName());
        // the currently selected course is highlighted
        if(contentId == bonusCourseEntity.getCourseId().intValue()){
            viewHolder.mTvVideoName.setTextColor(viewHolder.mTvVideoName.getContext().getResources().getColor(R.color.cyan_main));
        }else{
            viewHolder.mTvVideoName.setTextColor(viewHolder.mTvVideoName.getContext().getResources().getColor(R.color.gray_34363d));
        }
        // The progress label is always hidden for these rows.
        viewHolder.mTvVideoProgress.setVisibility(View.GONE);

        // A click listener is wired only if one was set before binding; the bound position is
        // captured, and the entity is looked up again when the click happens.
        if (onItemClickListener != null) {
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
     * A negative position falls back to the first item, so getItem(-1) returns the entity at index
     * 0; on an empty list both branches throw IndexOutOfBoundsException.
     */
    public BonusCourseEntity getItem(int position){
        if(position >= 0){
            return lessonRecords.get(position);
        }else {
            return lessonRecords.get(0);
        }
    }

    /**
     * Looks up the row's views once, when the row is created, so binding does not repeat the
     * findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView mIvVideo;
        public TextView mTvVideoName;
        public TextView mTvVideoProgress;
        public TextView tv_type;
        public RelativeLayout mRlContent;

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
     * Implemented by the hosting screen to react to a tapped course.
     */
    public interface OnItemClickListener {
        void onItemClick(BonusCourseEntity bonusCourseEntity);
    }
}
