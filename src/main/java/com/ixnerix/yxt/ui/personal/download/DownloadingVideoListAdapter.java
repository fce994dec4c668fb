/*
 * Shows unfinished lesson downloads as rows, where each row groups every DownloadTask that shares
 * one progress.extra2 value. Each row shows combined progress and pauses or resumes on tap, and an
 * edit mode lets the user select rows for deletion. setData groups tasks into a TreeMap, then
 * refreshData rebuilds the row list from it and drops any group whose tasks have all finished.
 * Each bound ViewHolder registers listeners on its tasks so download callbacks redraw that row
 * through refreshUI, which also reports the running state to OnButtonChangeListener. setEditModel
 * must run before chooseAll or an edit-mode bind, because it creates the selection set, and the
 * listeners must be set before rows bind.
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
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class DownloadingVideoListAdapter extends RecyclerView.Adapter<DownloadingVideoListAdapter.ViewHolder> {
    private OnItemClickListener onItemClickListener;
    /**
     * Groups keyed by extra2; the TreeMap orders rows by ascending key string, so "10" sorts
     * before "9". After refreshData or del, it holds only the groups still shown.
     */
    private Map<String, List<DownloadTask>> videoMap = new TreeMap<>();
    /**
     * The row list, rebuilt by refreshData in map key order; each entry is the same List object
     * stored in videoMap.
     */
    private List<List<DownloadTask>> videoList = new ArrayList<>();
    private RecyclerView mRvDownloadRecord;
    private String catid;
    private boolean isEditModel;
    /**
     * The extra2 keys of rows selected for deletion; it stays null until the first setEditModel
     * call and is emptied on every mode change.
     */
    private Set<String> delPositionSet;
    private DelChooseChangeListener delChooseChangeListener;
    private OnButtonChangeListener onButtonChangeListener;
    /**
     * The sum of the first task's LessonRecordEntity size for every group present when refreshData
     * runs, including groups that the same pass then removes as finished.
     */
    private long allVideoSize;
    private boolean isRefreshing;
    private NumberFormat numberFormat;

    /**
     * The RecyclerView is kept so a holder can post row removal outside a bind pass. The percent
     * format shows at least one decimal, so 0.4237 becomes "42.4%" in an English locale.
     */
    public DownloadingVideoListAdapter(RecyclerView recyclerView) {
        this.mRvDownloadRecord = recyclerView;
        numberFormat = NumberFormat.getPercentInstance();
        numberFormat.setMinimumFractionDigits(1);
    }

    /**
     * Selection is cleared both when entering and when leaving edit mode, and the full rebind
     * shows or hides every checkbox.
     */
    public void setEditModel(boolean isEditModel) {
        this.isEditModel = isEditModel;
        if (delPositionSet == null) {
            delPositionSet = new HashSet<>();
        }
        delPositionSet.clear();
        notifyDataSetChanged();
    }

    /**
     * Tasks with the same extra2 are appended in input order, so tasks with keys "7", "3", "7"
     * give "3"→[t2] and "7"→[t1, t3].
     */
    public void setData(List<DownloadTask> data) {
        videoMap = new TreeMap<>();
        for (DownloadTask temp : data) {
            if (videoMap.containsKey(temp.progress.extra2))
                videoMap.get(temp.progress.extra2).add(temp);
            else {
                List<DownloadTask> downloadTask = new ArrayList<>();
                downloadTask.add(temp);
                videoMap.put(temp.progress.extra2, downloadTask);
            }
        }
        refreshData();
    }

    /**
     * The group status is the lowest status among its tasks: tempStatus starts at FINISH and only
     * moves down. A group is therefore dropped only when no task is below FINISH.
     */
    private void refreshData() {
        videoList.clear();
        allVideoSize = 0;
        // An explicit iterator is used so that finished groups can be removed from videoMap during
        // the loop.
        Iterator<Map.Entry<String, List<DownloadTask>>> it = videoMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, List<DownloadTask>> next = it.next();
            // Size and metadata come from the first task only, so every group must be non-empty
            // and its first task must carry a LessonRecordEntity in extra3.
            LessonRecordEntity lessonRecord = (LessonRecordEntity) next.getValue().get(0).progress.extra3;
            allVideoSize += lessonRecord.getSize();
            int tempStatus = Progress.FINISH;
            for (DownloadTask downloadTask : next.getValue()) {
                if (tempStatus > downloadTask.progress.status)
                    tempStatus = downloadTask.progress.status;
            }
            if (Progress.FINISH != tempStatus)
                videoList.add(next.getValue());
            else it.remove();

        }
    }

    public long getAllVideoSize() {
        return allVideoSize;
    }

    /**
     * For every task known to OkDownload, this removes the listener registered under the task's
     * own tag, which is the tag every ListDownloadListener is created with.
     */
    public void unRegister() {
        Map<String, DownloadTask> taskMap = OkDownload.getInstance().getTaskMap();
        for (DownloadTask temp : taskMap.values()) {
            temp.unRegister(temp.progress.tag);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download_category, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * In edit mode a row tap toggles the checkbox, and the checkbox listener keeps delPositionSet
     * in step by the row's extra2 and reports the new count. The listener is attached before
     * setChecked restores the state, so it may fire and re-add or re-remove the same key. Outside
     * edit mode, refreshUI sets the row click.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final List<DownloadTask> tasks = videoList.get(position);
        if (isEditModel) {
            holder.mCbDownload.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.mCbDownload.toggle();
                }
            });
            holder.mCbDownload.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked)
                        delPositionSet.add(tasks.get(0).progress.extra2);
                    else delPositionSet.remove(tasks.get(0).progress.extra2);
                    delChooseChangeListener.onDelChooseChange(delPositionSet.size());
                }
            });
            if (delPositionSet.contains(tasks.get(0).progress.extra2)) {
                holder.mCbDownload.setChecked(true);
            } else holder.mCbDownload.setChecked(false);
        } else holder.mCbDownload.setVisibility(View.GONE);
        //显示每条课次的标题
        final LessonRecordEntity lessonRecordEntity = (LessonRecordEntity) tasks.get(0).progress.extra3;
        GlideApp.with(holder.mIvDownloadThumb)
                .load(lessonRecordEntity.getThumb())
                .into(holder.mIvDownloadThumb);
        holder.mTvDownloadName.setText(lessonRecordEntity.getTitle());

        // The holder keeps this list so later download callbacks can redraw the row without
        // rebinding.
        holder.setDownloadTaskList(tasks);
        holder.refreshUI();
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    /**
     * Adds each row key (the set ignores duplicates), and the rebind then checks every box.
     */
    public void chooseAll() {
        for (List<DownloadTask> temps : videoList) {
            delPositionSet.add(temps.get(0).progress.extra2);
        }
        notifyDataSetChanged();
    }

    public void setDelChooseChangeListener(DelChooseChangeListener delChooseChangeListener) {
        this.delChooseChangeListener = delChooseChangeListener;
    }

    /**
     * Each selected group is removed from the map and its files are deleted from a path built from
     * the first task's extra1 and extra2, both parsed as int. The keys are also joined into one
     * quoted list for a single database delete, for example keys 12 and 15 give "'12','15'" once
     * the trailing comma is cut. If nothing was removed, it returns without refreshing.
     */
    public void del() {
        StringBuilder sb = new StringBuilder();
        for (String contentId : delPositionSet) {
            List<DownloadTask> downloadTasks = videoMap.remove(contentId);
            if (null != downloadTasks && downloadTasks.size() > 0) {
                sb.append("'" + contentId + "',");
                DownloadUtils.delete(DownloadUtils.getDownloadPath(YiXianTongApplication.getInstance(), Integer.parseInt(downloadTasks.get(0).progress.extra1), Integer.parseInt(downloadTasks.get(0).progress.extra2)));
            }
        }
        if (TextUtils.isEmpty(sb.toString()))
            return;
        DownloadManager.getInstance().deleteGroupByContentId(sb.toString().substring(0, sb.length() - 1));
        refreshData();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Starts every task in the shown rows and switches the header button to its pause state before
     * redrawing.
     */
    public void startAll() {
        for (List<DownloadTask> temps : videoList) {
            for (DownloadTask temp : temps) {
                temp.start();
            }
        }
        onButtonChangeListener.onButtonPause();
        notifyDataSetChanged();
    }

    /**
     * Pauses every task in the shown rows and switches the header button to its start state before
     * redrawing.
     */
    public void pauseAll() {
        for (List<DownloadTask> temps : videoList) {
            for (DownloadTask temp : temps) {
                temp.pause();
            }
        }
        onButtonChangeListener.onButtonStart();
        notifyDataSetChanged();
    }

    public void setOnButtonChangeListener(OnButtonChangeListener onButtonChangeListener) {
        this.onButtonChangeListener = onButtonChangeListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvDownloadListStatusTitle;
        public ThumbImageView mIvDownloadThumb;
        public TextView mTvDownloadName;
        public TextView mTvDownloadStatus;
        public ProgressBar mPbDownload;
        public TextView mTvDownloadSize;
        public CheckBox mCbDownload;

        private List<DownloadTask> downloadTaskList;

        public void setDownloadTaskList(List<DownloadTask> downloadTaskList) {
            this.downloadTaskList = downloadTaskList;
        }

        public ViewHolder(@NonNull View itemView) {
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

        /**
         * Sums currentSize, averages fraction and takes the lowest status over the held tasks,
         * registering a listener on each under its tag. For example, fractions 0.5 and 0.25
         * average to 0.375, so the bar shows 37 of 100 and the text shows "37.5%". The size label
         * is the combined bytes over the first task's LessonRecordEntity size.
         */
        public void refreshUI() {
            final LessonRecordEntity lessonRecordEntity = (LessonRecordEntity) downloadTaskList.get(0).progress.extra3;
            long completeSize = 0;
            float fractionSum = 0;
            int compareStatus = Progress.FINISH;
            for (DownloadTask task : downloadTaskList) {
                final DownloadListener downloadListener = new ListDownloadListener(task.progress.tag, this);
                task.register(downloadListener);
                completeSize += task.progress.currentSize;
                fractionSum += task.progress.fraction;
                if (compareStatus > task.progress.status)
                    compareStatus = task.progress.status;
            }
            // When the last task finishes, the row is dropped. The refresh and notify are posted
            // because this can run inside onBindViewHolder, where RecyclerView rejects a
            // synchronous data change.
            if (compareStatus == Progress.FINISH) {
                mRvDownloadRecord.post(new Runnable() {
                    @Override
                    public void run() {
                        refreshData();
                        notifyDataSetChanged();
                    }
                });
                return;
            }
            mTvDownloadSize.setText(Formatter.formatFileSize(itemView.getContext(), completeSize) + "/" + Formatter.formatFileSize(itemView.getContext(), lessonRecordEntity.getSize()));
            fractionSum = fractionSum / downloadTaskList.size();
            mPbDownload.setVisibility(View.VISIBLE);
            mPbDownload.setMax(100);
            mPbDownload.setProgress((int) (fractionSum * 100));
            // WAITING or LOADING counts as running, so a tap pauses the whole group and the header
            // is told to offer pausing. Any other unfinished status shows the paused label, and a
            // tap starts every task.
            if (compareStatus == Progress.LOADING || compareStatus == Progress.WAITING) {
                mTvDownloadStatus.setTextColor(mTvDownloadStatus.getContext().getResources().getColor(R.color.gray_989ba6));
                mTvDownloadStatus.setText(numberFormat.format(fractionSum));
                // The row click is skipped in edit mode, where onBindViewHolder has made the tap
                // toggle the checkbox.
                if (!isEditModel)
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            for (DownloadTask task : downloadTaskList) {
                                task.pause();
                            }
                        }
                    });
                onButtonChangeListener.onButtonPause();
            } else {
                mTvDownloadStatus.setTextColor(mTvDownloadStatus.getContext().getResources().getColor(R.color.light_orange));
                mTvDownloadStatus.setText("已暂停");
                if (!isEditModel)
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            for (DownloadTask task : downloadTaskList) {
                                task.start();
                            }
                        }
                    });
            }
        }
    }

    /**
     * Forwards start, progress, error and finish events to the holder's refreshUI, so a finishing
     * last task leads to the posted row removal. The holder may have been rebound since
     * registering, in which case the tasks it now holds are redrawn.
     */
    private class ListDownloadListener extends DownloadListener {
        private ViewHolder holder;

        public ListDownloadListener(Object tag, ViewHolder holder) {
            super(tag);
            this.holder = holder;
        }

        @Override
        public void onStart(Progress progress) {
            holder.refreshUI();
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
     * onButtonPause means downloads are running and the header should offer pausing; onButtonStart
     * means the opposite.
     */
    public interface OnButtonChangeListener {
        void onButtonPause();

        void onButtonStart();
    }

    public interface OnItemClickListener {
        void onItemClick(String recordId, String catId);
    }

    /**
     * Receives the selection size after each checkbox change.
     */
    public interface DelChooseChangeListener {
        void onDelChooseChange(int delChooseCount);
    }
}
