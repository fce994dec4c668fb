/*
 * Shows exam chapters in two row kinds, chosen by each item's getEnded value. A value of 0 gives a
 * directory row with an image and a name. Any other value gives a row that adds an already/total
 * count and a progress bar. ViewHolder extends DirViewHolder, so the shared image and name binding
 * runs once for both kinds. The extra fields are bound only behind an instanceof check.
 */
package com.ixnerix.yxt.ui.exam.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.GlideApp;
import com.ixnerix.yxt.model.bean.ExamChapterEntity;

import java.util.ArrayList;
import java.util.List;

public class TopicLibraryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty so getItemCount is 0 until setExamChapterListBeans supplies data.
     */
    private List<ExamChapterEntity.ExamChapterListBean> examChapterListBeans = new ArrayList<>();

    /**
     * The value returned here reaches onCreateViewHolder as viewType. So ended 0 selects the
     * directory layout, and 1 or any other number selects the progress layout.
     */
    @Override
    public int getItemViewType(int position) {
        return getItem(position).getEnded();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Only 0 is tested, so every non-zero ended value shares the progress layout.
        if (viewType == 0) {
            return new DirViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_topic_lib_dir, null));
        } else {
            return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_topic_lib, null));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Casting to DirViewHolder works for both kinds because ViewHolder extends it. With an
        // empty image no load starts, and the image a recycled row showed before is cleared.
        if (!TextUtils.isEmpty(getItem(position).getImage())) {
            GlideApp.with(((DirViewHolder) holder).mIvChapter).load(getItem(position).getImage()).into(((DirViewHolder) holder).mIvChapter);
        } else {
            GlideApp.with(((DirViewHolder) holder).mIvChapter).clear(((DirViewHolder) holder).mIvChapter);
            ((DirViewHolder) holder).mIvChapter.setImageDrawable(null);
        }
        ((DirViewHolder) holder).mtvNameChapter.setText(getItem(position).getChapter_name());
        // Only the progress kind has these views. With already 3 and total 10 the texts read "3 "
        // and "/ 10", and the bar shows 3 out of a max of 10. Max is set before progress so the
        // progress is checked against the new maximum.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).mTvAlreadyChapter.setText(getItem(position).getTest_count_already() + " ");
            ((ViewHolder) holder).mTvTotalChapter.setText("/ " + getItem(position).getTest_count_total());
            ((ViewHolder) holder).mBottomProgressbar.setMax(getItem(position).getTest_count_total());
            ((ViewHolder) holder).mBottomProgressbar.setProgress(getItem(position).getTest_count_already());
        }
    }

    @Override
    public int getItemCount() {
        return examChapterListBeans.size();
    }

    /**
     * Throws for a position outside the current list. onBindViewHolder and getItemViewType both
     * read rows through it.
     */
    public ExamChapterEntity.ExamChapterListBean getItem(int i) {
        return examChapterListBeans.get(i);
    }

    /**
     * Keeps the caller's list object and redraws everything. View types are recomputed from the
     * new items.
     */
    public void setExamChapterListBeans(List<ExamChapterEntity.ExamChapterListBean> list) {
        examChapterListBeans = list;
        notifyDataSetChanged();
    }

    /**
     * Row kind for non-zero ended values. It inherits the name and image views and adds the count
     * texts and the progress bar.
     */
    class ViewHolder extends DirViewHolder {
        private TextView mTvAlreadyChapter;
        private TextView mTvTotalChapter;
        private ProgressBar mBottomProgressbar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvAlreadyChapter = itemView.findViewById(R.id.tv_already_chapter);
            mTvTotalChapter = itemView.findViewById(R.id.tv_total_chapter);
            mBottomProgressbar = itemView.findViewById(R.id.bottom_progressbar);
        }
    }

    /**
     * Base holder with the two views that both row kinds share. Its fields are protected so the
     * progress holder and the bind code can reach them.
     */
    class DirViewHolder extends RecyclerView.ViewHolder {
        protected TextView mtvNameChapter;
        protected ImageView mIvChapter;

        public DirViewHolder(@NonNull View itemView) {
            super(itemView);
            mtvNameChapter = itemView.findViewById(R.id.tv_name_chapter);
            mIvChapter = itemView.findViewById(R.id.iv_chapter);
        }
    }
}
