/*
 * Lists only the video lessons of a course so the user can pick which ones to download, and marks
 * each row with its download state. Records are filtered by material type as they are added.
 * Download state comes from a separately supplied map whose keys are content ids as strings and
 * whose values are that lesson's download Progress entries. setDownloadMap must run before any row
 * binds or hasDownloaded is called, because both read the map directly.
 */
package com.ixnerix.yxt.ui.lesson.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.model.Progress;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.model.bean.LessonRecordEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DownloadChooseAdapter extends RecyclerView.Adapter<DownloadChooseAdapter.ViewHolder> {

    private List<LessonRecordEntity> lessonRecords = new ArrayList<>();

    /**
     * Keyed by content id as a String; a lesson with no key or with an empty list counts as not
     * downloaded.
     */
    private Map<String, List<Progress>> lessonDownload;

    public void setLessonRecords(List<LessonRecordEntity> lessonRecords) {
        // Clearing and then calling the add path keeps the video-only filter in one place.
        this.lessonRecords.clear();
        addLessonRecords(lessonRecords);
    }

    public void addLessonRecords(List<LessonRecordEntity> lessonRecords) {
        for (LessonRecordEntity lessonRecord : lessonRecords) {
            // Putting the literal first makes a null material type count as a non-match instead of
            // throwing.
            if ("video".equals(lessonRecord.getMaterial_type())) {
                this.lessonRecords.add(lessonRecord);
            }
        }
        // The adapter refreshes even when no record passed the filter.
        notifyDataSetChanged();
    }

    public void setDownloadMap(Map<String, List<Progress>> downloadMap) {
        this.lessonDownload = downloadMap;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download_choose, parent, false);
        return new ViewHolder(view);
    }

    public boolean hasDownloaded(int position) {
        LessonRecordEntity lessonRecordEntity = lessonRecords.get(position);

        // Appending "" turns the int id into the map's String key; for example, content id 42
        // looks up "42".
        List<Progress> progresses = lessonDownload.get(lessonRecordEntity.getContentid() + "");
        // Any non-empty entry list counts as downloaded, including downloads that are still
        // running.
        if (progresses != null && progresses.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LessonRecordEntity lessonRecordEntity = lessonRecords.get(position);

        holder.mTvVideoName.setText(lessonRecordEntity.getTitle());

        List<Progress> progresses = lessonDownload.get(lessonRecordEntity.getContentid() + "");
        boolean haveUnfinished = false;
        if (progresses != null && progresses.size() > 0) {
            holder.mIvDownloadStatus.setVisibility(View.VISIBLE);
            // The finished icon is set first and is replaced below only if some entry is not
            // finished; setting VISIBLE here also restores rows that were recycled from the GONE
            // branch.
            holder.mIvDownloadStatus.setImageResource(R.mipmap.icon_list_finished);
            for (Progress progress : progresses) {
                // For example, with three entries where only one has a status other than FINISH,
                // the row shows the downloading icon.
                if (progress.status != Progress.FINISH) {
                    haveUnfinished = true;
                }
            }
            if (haveUnfinished) {
                holder.mIvDownloadStatus.setImageResource(R.mipmap.icon_list_downloading);
            }
        } else {
            // GONE also clears the icon left on a recycled row by a lesson that had downloads.
            holder.mIvDownloadStatus.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return lessonRecords.size();
    }

    public LessonRecordEntity getItem(int position) {
        return lessonRecords.get(position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvVideoName;
        private final ImageView mIvDownloadStatus;

        public ViewHolder(View view) {
            super(view);

            mTvVideoName = (TextView) view.findViewById(R.id.tv_video_name);
            mIvDownloadStatus = (ImageView) view.findViewById(R.id.iv_download_status);
        }

    }
}
