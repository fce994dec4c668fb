/*
 * A RecyclerView adapter for a task's course rows: each row shows an image, a title, and a status
 * line whose text depends on both the row's status and the adapter-wide task type. The adapter
 * keeps its own list. Setting a list replaces the contents, adding one appends, and both redraw
 * everything. setTaskType does not trigger a redraw, so it must be called before the list is set
 * for rows to use the right wording.
 */
package com.ixnerix.yxt.ui.government;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.GlideApp;
import com.ixnerix.yxt.base.GlideOptions;
import com.ixnerix.yxt.model.bean.MissionInfoEntity;
import com.ixnerix.yxt.utils.DimensUtils;

import java.util.ArrayList;
import java.util.List;

public class MissionDetailAdapter extends RecyclerView.Adapter<MissionDetailAdapter.ViewHolder> {
    /**
     * The adapter's own list; callers' lists are copied in with addAll, never stored.
     */
    private List<MissionInfoEntity.TaskCourseListBean> taskCourseListBeans = new ArrayList<>();
    private int taskType;

    /**
     * Clears the list and then reuses the append path, so the single notifyDataSetChanged covers
     * the replacement.
     */
    public void setTaskCourseListBeans(List<MissionInfoEntity.TaskCourseListBean> taskCourseListBeans) {
        this.taskCourseListBeans.clear();
        addTaskCourseListBeans(taskCourseListBeans);
    }

    public void addTaskCourseListBeans(List<MissionInfoEntity.TaskCourseListBean> taskCourseListBeans) {
        this.taskCourseListBeans.addAll(taskCourseListBeans);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MissionDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_play_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MissionDetailAdapter.ViewHolder holder, int position) {
        MissionInfoEntity.TaskCourseListBean taskCourseListBean = taskCourseListBeans.get(position);
        // Centre-crops the course image with corners rounded by 2dp, converted to pixels for this
        // device. The no-banner image is shown if the load fails.
        GlideApp.with(holder.mIvVideo).load(taskCourseListBean.getImage()).centerCrop()
                .apply(GlideOptions.bitmapTransform(new RoundedCorners(DimensUtils.dip2px(holder.mIvVideo.getContext(), 2))))
                .error(R.mipmap.img_nobanner).into(holder.mIvVideo);
        holder.mTvVideoName.setText(taskCourseListBean.getTitle());
        // Task type 3 shows only done or not done: status 0 means not finished and any other
        // status means finished. All other task types use exam wording: status 3 is shown in
        // orange as failed, status 1 as passed, and anything else as not yet examined, all in
        // gray.
        if (taskType == 3) {
            if (taskCourseListBean.getStatus() == 0) {
                holder.mTvVideoProgress.setText("未完成");
            } else {
                holder.mTvVideoProgress.setText("已完成");
            }
        } else {
            if (3==taskCourseListBean.getStatus()) {
                holder.mTvVideoProgress.setTextColor(0xffffa253);
                holder.mTvVideoProgress.setText("未通过，重新学习");
            } else {
                holder.mTvVideoProgress.setTextColor(holder.mTvVideoName.getContext().getResources().getColor(R.color.gray_989ba6));
                if (1 == taskCourseListBean.getStatus()) {
                    holder.mTvVideoProgress.setText("已通过");
                } else {
                    holder.mTvVideoProgress.setText("未考试");
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return taskCourseListBeans.size();
    }

    public MissionInfoEntity.TaskCourseListBean getItem(int position) {
        return taskCourseListBeans.get(position) != null ? taskCourseListBeans.get(position) : null;
    }

    /**
     * Used only when rows are bound, so a change shows up at the next notify.
     */
    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIvVideo;
        public TextView mTvVideoName;
        public TextView mTvVideoProgress;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvVideo = itemView.findViewById(R.id.iv_video_list);
            mTvVideoName = itemView.findViewById(R.id.tv_video_list_name);
            mTvVideoProgress = itemView.findViewById(R.id.tv_video_list_progress);
        }
    }
}
