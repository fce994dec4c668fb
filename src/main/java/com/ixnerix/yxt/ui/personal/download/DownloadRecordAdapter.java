/*
 * Groups restored download tasks into category rows and keeps each row's progress display up to
 * date. setData merges tasks into one video entry per content id. refreshData then splits the
 * videos by category into an in-progress map and a finished map and flattens both into the row
 * list, with in-progress categories first. ViewHolder.refreshUI paints a row, registers a listener
 * on every task so progress callbacks repaint it, and starts a regroup when a video finishes. In
 * edit mode, the selected rows are kept in delPositionSet, and del deletes their files and
 * database records.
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

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.GlideApp;
import com.ixnerix.yxt.base.YiXianTongApplication;
import com.ixnerix.yxt.model.bean.DownloadCategoryListEntity;
import com.ixnerix.yxt.model.bean.DownloadVideoListEntity;
import com.ixnerix.yxt.model.bean.LessonRecordEntity;
import com.ixnerix.yxt.utils.DownloadUtils;
import com.ixnerix.yxt.utils.LogUtil;
import com.ixnerix.yxt.view.customimageview.ThumbImageView;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class DownloadRecordAdapter extends RecyclerView.Adapter<DownloadRecordAdapter.ViewHolder> {
    /**
     * Rows from index 0 to downloadingList.size()-1 are in-progress categories, and the rest are
     * finished ones. onBindViewHolder relies on this split to place the section headers.
     */
    private List<DownloadCategoryListEntity> list;
    /**
     * Maps a category id to its videos that are not finished, in the order the categories first
     * appear while walking videoMap.
     */
    private LinkedHashMap<String, List<DownloadVideoListEntity>> downloadingList;
    private LinkedHashMap<String, List<DownloadVideoListEntity>> downloadedList;


    /**
     * Maps a content id (progress.extra2) to its video. Being a TreeMap, it iterates in string
     * order, so "10" comes before "9".
     */
    private Map<String, DownloadVideoListEntity> videoMap;

    //    视频总大小;
    private long allVideoSize;

    /**
     * Formats a 0..1 fraction as a percentage with at least one decimal. In an English locale,
     * 0.75 prints as 75.0%.
     */
    private NumberFormat numberFormat;
    //    是否是编辑模式
    private boolean isEditModel;
    //    需要删除的 positionSet
    private Set<DownloadCategoryListEntity> delPositionSet;
    private DelChooseChangeListener delChooseChangeListener;


    public DownloadRecordAdapter() {
        list = new ArrayList<>();
        numberFormat = NumberFormat.getPercentInstance();
        numberFormat.setMinimumFractionDigits(1);
    }

    /**
     * Both entering and leaving edit mode empty the selection. The full rebind then shows or hides
     * every checkbox.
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
     * Each task's progress is expected to carry the category id in extra1, the content id in
     * extra2 and a LessonRecordEntity in extra3, which the cast requires. Tasks with the same
     * content id are merged into one video.
     */
    public void setData(List<DownloadTask> taskList) {
        downloadingList = new LinkedHashMap<>();
        downloadedList = new LinkedHashMap<>();

        videoMap = new TreeMap<>();

        for (DownloadTask task : taskList) {
            //            同一个视频
            if (videoMap.containsKey(task.progress.extra2)) {
                DownloadVideoListEntity entity = videoMap.get(task.progress.extra2);
                entity.getDownloadTaskList().add(task);
                // The video keeps the lowest numeric status among its tasks. A video whose tasks
                // are FINISH and PAUSE therefore reads as PAUSE.
                if (entity.getStatus() > task.progress.status) {
                    entity.setStatus(task.progress.status);
                }
            } else {
                DownloadVideoListEntity entity = new DownloadVideoListEntity();
                entity.setCategoryId(task.progress.extra1);
                entity.setContentId(task.progress.extra2);
                // Only the first task seen for a content id supplies the name, size and thumbnail.
                LessonRecordEntity lessonRecordEntity = (LessonRecordEntity) task.progress.extra3;

                entity.setCategoryName(lessonRecordEntity.getCategory_name());
                entity.setContentName(lessonRecordEntity.getTitle());
                entity.setTotalSize(lessonRecordEntity.getSize());
                entity.setThumb(lessonRecordEntity.getThumb());

                List<DownloadTask> tasks = new ArrayList<>();
                tasks.add(task);
                entity.setDownloadTaskList(tasks);
                entity.setStatus(task.progress.status);

                videoMap.put(task.progress.extra2, entity);
            }

        }

        refreshData();
    }


    /**
     * Rebuilds every derived collection from videoMap without notifying the RecyclerView, so
     * callers must notify afterwards.
     */
    public synchronized void refreshData() {
        downloadingList.clear();
        downloadedList.clear();
        list.clear();
        allVideoSize = 0;


        for (Map.Entry<String, DownloadVideoListEntity> entry : videoMap.entrySet()) {
            DownloadVideoListEntity value = entry.getValue();
            allVideoSize += value.getTotalSize();
//                将它归类到集合中
            if (Progress.FINISH == value.getStatus()) {
                if (downloadedList.containsKey(value.getCategoryId())) {
                    downloadedList.get(value.getCategoryId()).add(value);
                } else {
                    List<DownloadVideoListEntity> list = new ArrayList<>();
                    list.add(value);
                    downloadedList.put(value.getCategoryId(), list);
                }
            } else {
                if (downloadingList.containsKey(value.getCategoryId())) {
                    downloadingList.get(value.getCategoryId()).add(value);
                } else {
                    List<DownloadVideoListEntity> list = new ArrayList<>();
                    list.add(value);
                    downloadingList.put(value.getCategoryId(), list);
                }
            }
        }

//            将 Map 中的数据添加到 list
        for (Map.Entry<String, List<DownloadVideoListEntity>> entry : downloadingList.entrySet()) {
            // For example, a category whose videos are WAITING and PAUSE becomes LOADING, because
            // WAITING is neither PAUSE nor ERROR.
            DownloadCategoryListEntity entity = new DownloadCategoryListEntity();
            entity.setCategoryId(entry.getKey());
            // The category name is taken from its first video.
            entity.setCategoryName(entry.getValue().get(0).getCategoryName());
//                    全为暂停或出错的状态就是暂停状态；否则为下载中的状态
            entity.setStatus(Progress.PAUSE);
            for (DownloadVideoListEntity videoListEntity : entry.getValue()) {
                if (videoListEntity.getStatus() != Progress.PAUSE && videoListEntity.getStatus() != Progress.ERROR) {
                    entity.setStatus(Progress.LOADING);
                }
            }
            entity.setDownloadVideoListEntityList(entry.getValue());

            list.add(entity);
        }

        // Finished categories are appended after all in-progress ones, and they always carry
        // FINISH.
        for (Map.Entry<String, List<DownloadVideoListEntity>> entry : downloadedList.entrySet()) {
            DownloadCategoryListEntity entity = new DownloadCategoryListEntity();
            entity.setCategoryId(entry.getKey());
            entity.setCategoryName(entry.getValue().get(0).getCategoryName());
            entity.setStatus(Progress.FINISH);
            entity.setDownloadVideoListEntityList(entry.getValue());
            list.add(entity);
        }
    }

    public long getAllVideoSize() {
        return allVideoSize;
    }

    //    下载状态改变接口监听器回调
    private class ListDownloadListener extends DownloadListener {
        private ViewHolder holder;

        public ListDownloadListener(Object tag, ViewHolder holder) {
            super(tag);
            this.holder = holder;
        }

        @Override
        public void onStart(Progress progress) {
        }

        @Override
        public void onProgress(Progress progress) {
            holder.refreshUI();

        }

        @Override
        public void onError(Progress progress) {
            holder.refreshUI();

        }

        @Override
        public void onFinish(File file, Progress progress) {
            holder.refreshUI();

        }

        @Override
        public void onRemove(Progress progress) {

        }
    }

    /**
     * Goes through every task in OkDownload's task map, not only the tasks on screen, and removes
     * the listener registered under each task's progress tag.
     */
    public void unRegister() {
        Map<String, DownloadTask> metaDataMap = OkDownload.getInstance().getTaskMap();

        for (DownloadTask task : metaDataMap.values()) {
            task.unRegister(task.progress.tag);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_download_category, viewGroup, false);
        return new ViewHolder(itemView);
    }

    /**
     * With 2 in-progress and 3 finished categories, row 0 gets the 正在缓存 header and row 2 gets the
     * 已完成 header. With no in-progress categories, row 0 takes the 已完成 branch.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        if (downloadingList.size()!=0 && i == 0) {
            viewHolder.mTvDownloadListStatusTitle.setVisibility(View.VISIBLE);
            viewHolder.mTvDownloadListStatusTitle.setText("正在缓存");
            LogUtil.d("download viewstart",System.currentTimeMillis());
        }else if (i == downloadingList.size()) {
            viewHolder.mTvDownloadListStatusTitle.setVisibility(View.VISIBLE);
            viewHolder.mTvDownloadListStatusTitle.setText("已完成");
        }else {
            viewHolder.mTvDownloadListStatusTitle.setVisibility(View.GONE);
        }

        DownloadCategoryListEntity entity = list.get(i);



        //编辑模式下点击条目切换选中状态
        if (isEditModel) {
            // The listener is detached first so that restoring a recycled row's checked state does
            // not add to or remove from the selection.
            viewHolder.mCbDownload.setOnCheckedChangeListener(null);
            viewHolder.mCbDownload.setVisibility(View.VISIBLE);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewHolder.mCbDownload.toggle();
                }
            });
            viewHolder.mCbDownload.setChecked(false);
            // A match needs both status and id, because the same category id can have a row in
            // each section.
            for (DownloadCategoryListEntity categoryListEntity : delPositionSet) {
                if (categoryListEntity.getStatus() == entity.getStatus() && categoryListEntity.getCategoryId().equals(entity.getCategoryId())) {
                    viewHolder.mCbDownload.setChecked(true);
                    break;
                }
            }
            viewHolder.mCbDownload.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        delPositionSet.add(entity);
                    } else {
                        delPositionSet.remove(entity);
                    }
                    // Assumes setDelChooseChangeListener has been called.
                    delChooseChangeListener.onDelChooseChange(delPositionSet.size());
                }
            });
        } else {
            viewHolder.mCbDownload.setVisibility(View.GONE);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Assumes setOnItemClickListener has been called.
                    onItemClickListener.onItemClick(entity.getStatus(), entity.getCategoryId(), entity.getCategoryName());

                }
            });
        }

//      填充视图内容
        GlideApp.with(viewHolder.mIvDownloadThumb).load(entity.getDownloadVideoListEntityList().get(0).getThumb()).into(viewHolder.mIvDownloadThumb);

        viewHolder.mTvDownloadName.setText(entity.getCategoryName());
        viewHolder.setDownloadCategoryListEntity(entity);
        viewHolder.refreshUI();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Every row is added, and the rebind checks them with listeners detached. As a result, the
     * count callback is not fired from here.
     */
    public void chooseAll() {
        for (DownloadCategoryListEntity entity : list) {
            delPositionSet.add(entity);
        }
        notifyDataSetChanged();
    }


    public void setDelChooseChangeListener(DelChooseChangeListener delChooseChangeListener) {
        this.delChooseChangeListener = delChooseChangeListener;
    }

    /**
     * Removes the selected videos from videoMap, deletes their files, and deletes their database
     * records in a single call. It then regroups the data without notifying the view.
     */
    public void del() {

        List<DownloadVideoListEntity> videoListEntities;
        StringBuilder sb = new StringBuilder();
        for (DownloadCategoryListEntity categoryListEntity : delPositionSet) {
            if (Progress.FINISH == categoryListEntity.getStatus()) {
                // The map is chosen by the row's status. A selected in-progress row deletes only
                // that category's unfinished videos.
                videoListEntities = downloadedList.get(categoryListEntity.getCategoryId());
            } else {
                videoListEntities = downloadingList.get(categoryListEntity.getCategoryId());
            }
            if (videoListEntities == null || videoListEntities.size() == 0) continue;


            for (DownloadVideoListEntity entity : videoListEntities) {
                videoMap.remove(entity.getContentId());
                sb.append("'" + entity.getContentId() + "',");


                //            先删除文件，后删除数据库中的相应记录
                String path = DownloadUtils.getDownloadPath(YiXianTongApplication.getInstance(), Integer.parseInt(entity.getCategoryId()), Integer.parseInt(entity.getContentId()));
                DownloadUtils.delete(path);
            }
        }

        // If nothing was selected, or every selected list was empty, the method returns before
        // touching the database or regrouping.
        if (TextUtils.isEmpty(sb.toString())) {
            return;
        }
        // Drops the trailing comma, so ids 12 and 34 are passed as '12','34'.
        DownloadManager.getInstance().deleteGroupByContentId(sb.toString().substring(0, sb.length() - 1));
//        重新整理数据
        refreshData();
    }

    public interface DelChooseChangeListener {
        void onDelChooseChange(int size);
    }


    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int status,String category_id,String category_name);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvDownloadListStatusTitle;
        public ThumbImageView mIvDownloadThumb;
        public TextView mTvDownloadNum;
        public TextView mTvDownloadName;
        public ProgressBar mPbDownload;
        public TextView mTvDownloadStatus;
        public TextView mTvDownloadSize;
        public CheckBox mCbDownload;

        /**
         * Set on every bind before refreshUI. refreshUI overwrites this entity's status.
         */
        private DownloadCategoryListEntity downloadCategoryListEntity;

        public ViewHolder(View view) {
            super(view);
            mTvDownloadListStatusTitle = itemView.findViewById(R.id.tv_download_list_status_title);
            mIvDownloadThumb = itemView.findViewById(R.id.iv_download_thumb);
            mTvDownloadNum = itemView.findViewById(R.id.tv_download_num);
            mTvDownloadName = itemView.findViewById(R.id.tv_download_name);
            mPbDownload = itemView.findViewById(R.id.pb_download);
            mTvDownloadStatus = itemView.findViewById(R.id.tv_download_status);
            mTvDownloadSize = itemView.findViewById(R.id.tv_download_size);
            mCbDownload = itemView.findViewById(R.id.cb_download);

        }


        /**
         * Starts the category at FINISH and lowers it to the lowest video status. Along the way it
         * sums current sizes, total sizes, fractions and task counts, then paints the row to match
         * the resulting status.
         */
        public void refreshUI() {
            downloadCategoryListEntity.setStatus(Progress.FINISH);
            float fraction = 0.0f;
            long currentSize = 0;
            long totalSize = 0;
            int taskNum = 0;

            for (DownloadVideoListEntity entity : downloadCategoryListEntity.getDownloadVideoListEntityList()) {
//                视频的下载状态
                int status = Progress.FINISH;
                for (DownloadTask task : entity.getDownloadTaskList()) {
                    // Runs on each repaint. The listener is registered under the task's tag, which
                    // is the same key unRegister removes.
                    task.register(new ListDownloadListener(task.progress.tag, this));

                    currentSize += task.progress.currentSize;
                    // Fractions are summed here and later divided by the task count.
                    fraction += task.progress.fraction;

                    if (status > task.progress.status) {
                        status = task.progress.status;
                    }
                }

//                若有视频刚下载完成，重新归类并刷新列表
                if (status==Progress.FINISH && Progress.FINISH != entity.getStatus()){
                    entity.setStatus(status);
                    // Posted, because this can run inside onBindViewHolder, where RecyclerView
                    // rejects a synchronous data change.
                    itemView.post(new Runnable() {
                        @Override
                        public void run() {
                            refreshData();
                            notifyDataSetChanged();
                        }
                    });
                    // The row's text is left unpainted, because the posted regroup rebinds every
                    // row anyway.
                    return;
                }

//                手动同步视频的下载状态
                entity.setStatus(status);
                totalSize += entity.getTotalSize();
                if (downloadCategoryListEntity.getStatus() > entity.getStatus()) {
                    downloadCategoryListEntity.setStatus(entity.getStatus());
                }

                taskNum += entity.getDownloadTaskList().size();
            }


            mTvDownloadSize.setText(Formatter.formatFileSize(itemView.getContext(), currentSize) + "/" + Formatter.formatFileSize(itemView.getContext(), totalSize));
            // Averages per task. Two tasks at 0.5 and 1.0 give 0.75.
            fraction /= taskNum;

            switch (downloadCategoryListEntity.getStatus()) {
                case Progress.WAITING:
                case Progress.LOADING:
                    itemView.findViewById(R.id.rl_download_num).setVisibility(View.VISIBLE);
                    mPbDownload.setVisibility(View.VISIBLE);
                    // The badge counts videos, not tasks.
                    mTvDownloadNum.setText("" + downloadCategoryListEntity.getDownloadVideoListEntityList().size());
                    mTvDownloadStatus.setTextColor(mTvDownloadStatus.getContext().getResources().getColor(R.color.gray_989ba6));
                    mTvDownloadStatus.setText(numberFormat.format(fraction));
                    mPbDownload.setMax(100);
                    // The cast truncates, so 0.756 shows as 75.
                    mPbDownload.setProgress((int) (fraction * 100));
                    break;
                case Progress.NONE:
                case Progress.PAUSE:
                case Progress.ERROR:
                    itemView.findViewById(R.id.rl_download_num).setVisibility(View.VISIBLE);
                    mPbDownload.setVisibility(View.VISIBLE);
                    mTvDownloadNum.setText("" + downloadCategoryListEntity.getDownloadVideoListEntityList().size());
                    mTvDownloadStatus.setTextColor(mTvDownloadStatus.getContext().getResources().getColor(R.color.light_orange));
                    mTvDownloadStatus.setText("已暂停");
                    mPbDownload.setMax(100);
                    mPbDownload.setProgress((int) (fraction * 100));
                    break;
                case Progress.FINISH:
                    itemView.findViewById(R.id.rl_download_num).setVisibility(View.GONE);
                    mPbDownload.setVisibility(View.GONE);
                    mTvDownloadStatus.setTextColor(mTvDownloadStatus.getContext().getResources().getColor(R.color.gray_989ba6));
                    // Finished rows show the number of videos instead of progress.
                    mTvDownloadStatus.setText(downloadCategoryListEntity.getDownloadVideoListEntityList().size() + "个视频");
                    break;
                default:
                    break;
            }
        }

        public void setDownloadCategoryListEntity(DownloadCategoryListEntity downloadCategoryListEntity) {
            this.downloadCategoryListEntity = downloadCategoryListEntity;
        }
    }
}
