/*
 * Shows finished video downloads in a RecyclerView, one row per video, with a checkbox edit mode
 * for deleting several at once. setData groups download tasks by progress.extra2 into videoMap.
 * refreshData then rebuilds videoList from that map, keeping only groups whose tasks have all
 * finished and summing sizes into allVideoSize. onBindViewHolder reads each row's
 * LessonRecordEntity from the first task's progress.extra3, and either toggles the row's selection
 * in delPositionSet or passes a play path to OnItemClickListener. setEditModel creates
 * delPositionSet, so it must run before chooseAll or del.
 */
package com.ixnerix.yxt.ui.personal.download;

import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadTask;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.GlideApp;
import com.ixnerix.yxt.base.YiXianTongApplication;
import com.ixnerix.yxt.model.bean.LessonRecordEntity;
import com.ixnerix.yxt.utils.DownloadUtils;
import com.ixnerix.yxt.view.customimageview.ThumbImageView;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * 已下载视频列表
 */

public class DownloadedVideoListAdapter extends RecyclerView.Adapter<DownloadedVideoListAdapter.ViewHolder> {
    /**
     * 已下载完成的视频列表
     */
    private List<List<DownloadTask>> videoList;
    /**
     * Source of truth for grouping: key is progress.extra2, value is every task sharing it; del
     * removes entries here before videoList is rebuilt from it.
     */
    private Map<String, List<DownloadTask>> videoMap;
    private NumberFormat numberFormat;
    /**
     * Chooses between checkbox selection and play-on-click in onBindViewHolder; changing it via
     * setEditModel also rebinds every row.
     */
    private boolean isEditModel;
    /**
     * Keys of rows chosen for deletion; stays null until setEditModel is first called.
     */
    private Set<String> delPositionSet;
    private DelChooseChangeListener delChooseChangeListener;
    private OnItemClickListener onItemClickListener;
    /**
     * Sum of every group's LessonRecordEntity size, counted in refreshData before the
     * finished-status filter, so unfinished groups are included too.
     */
    private long allVideoSize;

    public DownloadedVideoListAdapter() {
        videoList = new ArrayList<>();
        numberFormat = NumberFormat.getPercentInstance();
        numberFormat.setMinimumFractionDigits(1);
    }

    /**
     * Clears any selection on both entering and leaving edit mode, then notifies so every row
     * shows or hides its checkbox.
     */
    public void setEditModel(boolean editModel) {
        isEditModel = editModel;
        if (delPositionSet == null) {
            delPositionSet = new HashSet<>();
        }
        delPositionSet.clear();
        notifyDataSetChanged();
    }

    /**
     * 设置数据
     *
     * @param videoList
     */
    public void setData(List<DownloadTask> videoList) {
        // A fresh TreeMap on each call drops earlier groups and orders rows by key string, so "10"
        // sorts before "9"; a null extra2 would make TreeMap throw.
        this.videoMap = new TreeMap<>();
        //放入视频列表中
        for (DownloadTask downloadTask : videoList) {
            // Tasks with the same extra2 collect into one list, for example three tasks with
            // extra2 "42" become one group of size three and one row.
            if (videoMap.containsKey(downloadTask.progress.extra2)) {
                videoMap.get(downloadTask.progress.extra2).add(downloadTask);
            } else {
                List<DownloadTask> list = new ArrayList<>();
                list.add(downloadTask);
                videoMap.put(downloadTask.progress.extra2, list);
            }
        }
        refreshData();

    }

    /**
     * Called from setData and del; it does not notify the RecyclerView itself.
     */
    private void refreshData() {
        videoList.clear();
        allVideoSize = 0;
        for (Map.Entry<String,List<DownloadTask>> entry : videoMap.entrySet()) {
            // Only the first task's extra3 supplies the size, so every group needs at least one
            // task, which setData guarantees.
            LessonRecordEntity lessonRecordEntity = (LessonRecordEntity) entry.getValue().get(0).progress.extra3;
            allVideoSize+=lessonRecordEntity.getSize();
            //取该视频所有分片中最小的下载状态
          int status = Progress.FINISH;
            // The minimum starts at Progress.FINISH and drops to any lower status, so one
            // unfinished task keeps the whole group off the list.
            for (DownloadTask downloadTask : entry.getValue()) {
                if (status > downloadTask.progress.status) {
                    status = downloadTask.progress.status;
                }
            }
            //所有分片都已完成的视频才添加进列表
            if (Progress.FINISH == status) {
                videoList.add(entry.getValue());
            }
        }
    }
    public long getAllVideoSize() {
        return allVideoSize;
    }

    @NonNull
    @Override
    public DownloadedVideoListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadedVideoListAdapter.ViewHolder holder, final int position) {
        // All rows of a group share the first task's LessonRecordEntity for the thumbnail, title,
        // size and selection key.
        final LessonRecordEntity lessonRecordEntity = (LessonRecordEntity) videoList.get(position).get(0).progress.extra3;
        if (isEditModel) {
            //编辑状态下
            holder.mCbDownload.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.mCbDownload.toggle();
                }
            });

            // The listener is set before setChecked below, so restoring a recycled row's checked
            // state can fire it and update delPositionSet and the reported count.
            holder.mCbDownload.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        delPositionSet.add(lessonRecordEntity.getContentid() + "");
                    } else {
                        delPositionSet.remove(lessonRecordEntity.getContentid() + "");
                    }
                    delChooseChangeListener.onDelChooseChange(delPositionSet.size());
                }
            });
            // Restores selection from delPositionSet, because recycled holders keep the previous
            // row's checkbox state.
            if (delPositionSet.contains(lessonRecordEntity.getContentid() + "")) {
                holder.mCbDownload.setChecked(true);
            } else {
                holder.mCbDownload.setChecked(false);
            }
        } else {
            //非编辑状态下
            holder.mCbDownload.setVisibility(View.GONE);
            //默认即可播放
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The play path is the first task's folder plus "yxt.m3u8", e.g. folder
                    // "/x/42" gives "/x/42/yxt.m3u8".
                    onItemClickListener.onItemClick(lessonRecordEntity,videoList.get(position).get(0).progress.folder+ File.separatorChar + "yxt.m3u8");
                }
            });
        }
        //缩略图
        GlideApp.with(holder.mIvDownloadThumb)
                .load(lessonRecordEntity.getThumb())
                .into(holder.mIvDownloadThumb);
        //视频名称
        holder.mTvDownloadName.setText(lessonRecordEntity.getTitle());
        //下载进度
        holder.mPbDownload.setVisibility(View.GONE);
        //下载大小
        final long fileSize = lessonRecordEntity.getSize();
        // Shows the LessonRecordEntity size in human-readable units rather than the bytes counted
        // by the download tasks.
        holder.mTvDownloadSize.setText(Formatter.formatFileSize(holder.itemView.getContext(), fileSize));
        //下载状态
        holder.mTvDownloadStatus.setVisibility(View.INVISIBLE);

    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    /**
     * 选择全部
     */
    public void chooseAll() {
        // Adds each listed group's extra2 key and then rebinds, so the checkboxes show the new
        // selection.
        for (List<DownloadTask> list : videoList) {
            delPositionSet.add(list.get(0).progress.extra2);
        }
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * 缩略图
         */
        public ThumbImageView mIvDownloadThumb;
        /**
         * 当前下载的标题
         */
        public TextView mTvDownloadName;
        public TextView mTvDownloadStatus;
        /**
         * 视频大小
         */
        public TextView mTvDownloadSize;
        public TextView mTvDownloadListStatusTitle;
        /**
         * 下载进度
         */
        public ProgressBar mPbDownload;
        /**
         * 选择
         */
        public CheckBox mCbDownload;
        private List<DownloadTask> downloadTaskList;

        /**
         * Hides rl_download_num once per holder, since this list never shows a per-group count.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mTvDownloadListStatusTitle = itemView.findViewById(R.id.tv_download_list_status_title);
            mIvDownloadThumb = itemView.findViewById(R.id.iv_download_thumb);
            itemView.findViewById(R.id.rl_download_num).setVisibility(View.GONE);
            mTvDownloadName = itemView.findViewById(R.id.tv_download_name);
            mPbDownload = itemView.findViewById(R.id.pb_download);
            mTvDownloadStatus = itemView.findViewById(R.id.tv_download_status);
            mTvDownloadSize = itemView.findViewById(R.id.tv_download_size);
            mCbDownload = itemView.findViewById(R.id.cb_download);
        }

    }

    /**
     * 包含选中项的数量变化监听
     */
    public interface DelChooseChangeListener {
        void onDelChooseChange(int delChooseNum);
    }

    public void setDelChooseChangeListener(DelChooseChangeListener delChooseChangeListener) {
        this.delChooseChangeListener = delChooseChangeListener;
    }

    /**
     * 删除
     */
    public void del() {
        //拼sql
        StringBuilder sb = new StringBuilder();
        // For each selected key, drops the group from videoMap and deletes its folder, found from
        // extra1 and extra2 parsed as integers.
        for (String key:delPositionSet) {
          List<DownloadTask> tasks = videoMap.remove(key);
            // Builds a quoted, comma-separated key list, e.g. keys 7 and 9 give "'7','9',"; the
            // trailing comma is cut before the database call.
            sb.append("'" +key+"',");
           //删除已下载的文件夹
            DownloadUtils.delete(DownloadUtils.getDownloadPath(YiXianTongApplication.getInstance(),Integer.parseInt(tasks.get(0).progress.extra1), Integer.parseInt(tasks.get(0).progress.extra2)));
        }
        // With nothing selected the builder stays empty, so the database delete and the list
        // rebuild are both skipped.
        if (TextUtils.isEmpty(sb.toString())) {
            return;
        }
        //删除db
        DownloadManager.getInstance().deleteGroupByContentId(sb.toString().substring(0, sb.length() - 1));
        //刷新显示的视频列表
        refreshData();

    }

    /**
     * item点击事件
     */
    public interface OnItemClickListener{
        /**
         * 播放
         * @param lessonRecordEntity
         * @param path
         */
        void onItemClick(LessonRecordEntity lessonRecordEntity,String path);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
