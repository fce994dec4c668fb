/*
 * Backs a RecyclerView list of a mission's course videos, where each row shows a rounded
 * thumbnail, a title and a completion label. Callers replace the rows with setTaskCourseListBeans
 * or append to them with addTaskCourseListBeans, and both redraw the whole list. setContentId
 * chooses which row is highlighted as the current one, by matching its content id. ViewHolder
 * looks up the three row views once, so onBindViewHolder only has to fill in data.
 */
package com.ixnerix.yxt.ui.lesson.videoplay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.GlideApp;
import com.ixnerix.yxt.base.GlideOptions;
import com.ixnerix.yxt.model.bean.MissionInfoEntity;
import com.ixnerix.yxt.utils.DimensUtils;

import java.util.ArrayList;
import java.util.List;

public class MissionVideoListAdapter extends RecyclerView.Adapter<MissionVideoListAdapter.ViewHolder> {
    /**
     * Backing list, created once and changed in place; the setters never swap the reference, so
     * getItemCount and getItem always read the same list.
     */
    private List<MissionInfoEntity.TaskCourseListBean> taskCourseListBeans = new ArrayList<>();
    /**
     * Rows whose getContentid equals this value get the highlight color; it stays 0 until
     * setContentId is called.
     */
    private int contentId;
    private int taskType;

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public void setTaskCourseListBeans(List<MissionInfoEntity.TaskCourseListBean> taskCourseListBeans) {
        // Clearing first and then delegating to the add method lets replace and append share one
        // refresh path, so replacing 5 rows with 3 leaves exactly 3.
        this.taskCourseListBeans.clear();
        addTaskCourseListBeans(taskCourseListBeans);
    }

    public void addTaskCourseListBeans(List<MissionInfoEntity.TaskCourseListBean> taskCourseListBeans) {
        this.taskCourseListBeans.addAll(taskCourseListBeans);
        // A full refresh rebinds every visible row, which also recomputes which row is highlighted
        // after contentId changes.
        notifyDataSetChanged();
    }

    @Override
    public MissionVideoListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_play_list, parent, false);
        return new MissionVideoListAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MissionVideoListAdapter.ViewHolder holder, final int position) {
        MissionInfoEntity.TaskCourseListBean courseListBean = taskCourseListBeans.get(position);
        // The thumbnail is center-cropped and given 2dp corners, converted to pixels for the
        // screen density; a failed load shows the no-banner image.
        GlideApp.with(holder.mIvVideo)
                .load(courseListBean.getImage())
                .centerCrop()
                .apply(GlideOptions.bitmapTransform(new RoundedCorners(DimensUtils.dip2px(holder.mIvVideo.getContext(), 2))))
                .error(R.mipmap.img_nobanner)
                .into(holder.mIvVideo);
        holder.mTvVideoName.setText(courseListBean.getTitle());
        // Both branches set a color because holders are recycled, so a row that was highlighted
        // before would otherwise keep the cyan.
        if (contentId == courseListBean.getContentid()) {
            holder.mTvVideoName.setTextColor(holder.mTvVideoName.getContext().getResources().getColor(R.color.cyan_main));
        } else {
            holder.mTvVideoName.setTextColor(holder.mTvVideoName.getContext().getResources().getColor(R.color.gray_34363d));
        }
        holder.mTvVideoProgress.setTextColor(holder.mTvVideoName.getContext().getResources().getColor(R.color.gray_989ba6));
        // Only status 1 shows the completed label; 0 and any other code show the not-completed
        // label.
        if (1 == (courseListBean.getStatus())) {
            holder.mTvVideoProgress.setText("已完成");
        } else {
            holder.mTvVideoProgress.setText("未完成");
        }
    }

    @Override
    public int getItemCount() {
        return taskCourseListBeans.size();
    }

    /**
     * Valid positions are 0 to getItemCount()-1; outside that range the list's get throws
     * IndexOutOfBoundsException.
     */
    public MissionInfoEntity.TaskCourseListBean getItem(int position) {
        return taskCourseListBeans.get(position);
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIvVideo;
        public TextView mTvVideoName, mTvVideoProgress;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvVideo = itemView.findViewById(R.id.iv_video_list);
            mTvVideoName = itemView.findViewById(R.id.tv_video_list_name);
            mTvVideoProgress = itemView.findViewById(R.id.tv_video_list_progress);
        }
    }
}
