/*
 * Shows a list of course missions, using one card layout for exams (task type 2) and a video-style
 * card with a progress bar for every other type. The fragment fills the list through
 * setMissionListEntity for the first page and addMissionListEntity for later pages.
 * onBindViewHolder fills each card: type label, score, item counts, completion state and expiry
 * label. For an unfinished mission it also attaches a per-holder CountTimer that rewrites the
 * status text every minute until the end time. Holders are recycled, so each bind first cancels
 * the timer left by the previous item.
 */
package com.ixnerix.yxt.ui.government;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.GlideApp;
import com.ixnerix.yxt.base.GlideOptions;
import com.ixnerix.yxt.model.bean.MissionListEntity;
import com.ixnerix.yxt.utils.DimensUtils;
import com.ixnerix.yxt.view.customimageview.RatioImageView;

import java.util.ArrayList;
import java.util.List;

public class MissionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<MissionListEntity> missionListEntities = new ArrayList<>();

    /**
     * Replaces the whole list; the clear runs first so the add below refreshes the view only once.
     */
    public void setMissionListEntity(List<MissionListEntity> missionListEntities) {
        this.missionListEntities.clear();
        addMissionListEntity(missionListEntities);
    }

    public void addMissionListEntity(List<MissionListEntity> missionListEntities) {
        this.missionListEntities.addAll(missionListEntities);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The task type doubles as the view type, so onCreateViewHolder and onBindViewHolder
        // branch on the same value.
        return getItem(position).getTask_type();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Types 1 and 3, and any unknown type, get the video layout; only type 2 gets the exam
        // layout.
        if (viewType == 1 || viewType == 3) {
            return new VideoViewHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_course_mission_video, viewGroup, false));
        }else if(viewType==2){
            return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_course_mission, viewGroup, false));
        }else{
            return new VideoViewHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_course_mission_video, viewGroup, false));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MissionListEntity missionListEntity = getItem(i);

        // The cast always holds because VideoViewHolder extends ViewHolder; the shared fields are
        // reached through it and video-only fields through a further cast.
        ViewHolder viewholder = (ViewHolder) viewHolder;
        GlideApp.with(viewHolder.itemView)
                .load(missionListEntity.getImage())
                .centerCrop()
                .apply(GlideOptions.bitmapTransform(new RoundedCorners(DimensUtils.dip2px(viewholder.mIvThumb.getContext(), 2))))
                .error(R.mipmap.img_nobanner)
                .into(viewholder.mIvThumb);

        viewholder.mTvMissionName.setText(missionListEntity.getTitle());
        viewholder.mTvMissionDesc.setText(missionListEntity.getDescription());
        viewholder.mTvMissionScore.setText(missionListEntity.getScore()+"学分");
        if(viewHolder instanceof  VideoViewHolder){
            // Among video cards, type 1 is labelled as a course and every other type as study.
            if(getItemViewType(i)==1){
                viewholder.mTvType.setText("课程");
            }else{
                viewholder.mTvType.setText("学习");
            }

            ((VideoViewHolder) viewHolder).mTvMissionFinished.setText(missionListEntity.getAlready() + "/" + missionListEntity.getCourse_count());
            viewholder.mTvStudyDurationMission.setText("课时："+missionListEntity.getStudy_duration()+"分钟");
        }else{
            viewholder.mTvType.setText("考试");
            ((ViewHolder) viewHolder).mTvMissionFinished.setText(missionListEntity.getCourse_count() + "道题");
            viewholder.mTvStudyDurationMission.setVisibility(View.GONE);
        }


        // A recycled holder may still run the timer of the item it showed before; without
        // cancelling it, that timer would keep overwriting this item's status text.
        if (viewholder.countTimer != null) {
            viewholder.countTimer.cancel();
            viewholder.countTimer = null;
        }
        // Status 1 means completed: the bar is full and no countdown starts.
        if (1 == missionListEntity.getStatus()) {
            if (viewHolder instanceof VideoViewHolder) {
                ((VideoViewHolder) viewHolder).mPbProgress.setProgress(100);
            }
            viewholder.mTvMissionStatus.setText("已完成");
        } else {
            if (viewHolder instanceof VideoViewHolder) {
                ((VideoViewHolder) viewHolder).mPbProgress.setProgress(missionListEntity.getAlready() * 100 / missionListEntity.getCourse_count());
            }
            // getEtime is in seconds, so it is scaled to milliseconds before the current time is
            // subtracted; the timer ticks once a minute.
            viewholder.countTimer = new CountTimer(viewholder, missionListEntity.getEtime() * 1000L - System.currentTimeMillis(), 1000 * 60);
            viewholder.countTimer.start();
        }

        // An expired value of 3 shows the overdue label; the CountTimer's onFinish can also show
        // it later.
        if(missionListEntity.getExpired()==3){
            viewholder.mTvOuttime.setVisibility(View.VISIBLE);
        }else{
            viewholder.mTvOuttime.setVisibility(View.GONE);
        }

    }

    public MissionListEntity getItem(int position) {
        return missionListEntities.get(position);
    }

    @Override
    public int getItemCount() {
        return missionListEntities.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so they change whenever items are inserted or reordered.
        return position;
    }

    /**
     * Adds the progress bar that only the video layout has.
     */
    public class VideoViewHolder extends ViewHolder {
        private ProgressBar mPbProgress;

        public VideoViewHolder(View itemView) {
            super(itemView);
            mPbProgress = itemView.findViewById(R.id.pb_progress);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        protected RatioImageView mIvThumb;
        protected TextView mTvType;
        protected TextView mTvMissionName;
        protected TextView mTvMissionScore;
        protected TextView mTvMissionDesc;
        protected TextView mTvMissionFinished;
        protected TextView mTvMissionStatus;
        protected TextView mTvStudyDurationMission;
        protected TextView mTvOuttime;
        /**
         * The countdown now driving this holder's status text, or null when the mission is
         * completed.
         */
        protected CountTimer countTimer;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvThumb = itemView.findViewById(R.id.iv_thumb);
            mTvType=itemView.findViewById(R.id.tv_type_mission);
            mTvMissionName = itemView.findViewById(R.id.tv_mission_name);
            mTvMissionScore = itemView.findViewById(R.id.tv_mission_score);
            mTvMissionDesc = itemView.findViewById(R.id.tv_mission_desc);
            mTvMissionFinished = itemView.findViewById(R.id.tv_mission_finished);
            mTvMissionStatus = itemView.findViewById(R.id.tv_mission_status);
            mTvStudyDurationMission=itemView.findViewById(R.id.tv_study_duration_mission);
            mTvOuttime=itemView.findViewById(R.id.tv_outtime);
        }
    }

    /**
     * Counts down to a mission's end time and writes the remaining time into the holder's status
     * text.
     */
    public class CountTimer extends CountDownTimer {
        private ViewHolder holder;

        public CountTimer(ViewHolder holder, long millisInFuture,
                          long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.holder = holder;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Splits the remaining milliseconds into whole days, hours within the day and minutes
            // within the hour; for 90,061,000 ms this gives 1 day, 1 hour and 1 minute.
            long days = millisUntilFinished / (1000 * 60 * 60 * 24);
            long hour = (millisUntilFinished % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long minutes = (millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60);
            String time = "";
            // Zero parts are left out, so with under a minute left the time text is empty.
            if (days != 0) {
                time = days + "天";
            }
            if (hour != 0) {
                time = time + hour + "小时";
            }
            if (minutes != 0) {
                time = time + minutes + "分";
            }
            holder.mTvMissionStatus.setText("还有" + time + " 结束");
        }

        @Override
        public void onFinish() {
            // Marks the card as expired and shows the overdue label.
            holder.mTvMissionStatus.setText("已过期");
            holder.mTvOuttime.setVisibility(View.VISIBLE);
        }
    }

}
