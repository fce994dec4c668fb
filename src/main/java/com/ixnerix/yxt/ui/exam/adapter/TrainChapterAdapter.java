/*
 * Shows every chapter as the same kind of row: a Glide-loaded image, a name, an already/total
 * count and a progress bar. The list stays null until setExamChapterListBeans hands one in.
 * Because getItemCount guards that null, no bind and no getItem call happen before data arrives.
 */
package com.ixnerix.yxt.ui.exam.adapter;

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

import java.util.List;

public class TrainChapterAdapter extends RecyclerView.Adapter<TrainChapterAdapter.ViewHolder> {

    private List<ExamChapterEntity.ExamChapterListBean> examChapterListBeans;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chapter_train, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        // Glide ties each request to its target view, so loading into a recycled holder replaces
        // that view's earlier request.
        GlideApp.with(holder.mIvChapter).load(getItem(i).getImage()).into(holder.mIvChapter);
        holder.mtvNameChapter.setText(getItem(i).getChapter_name());
        // The trailing space and the "/ " prefix build text like "5 " and "/ 8" for already 5 and
        // total 8.
        holder.mTvAlreadyChapter.setText(getItem(i).getTest_count_already() + " ");
        holder.mTvTotalChapter.setText("/ " + getItem(i).getTest_count_total());
        // Max is set before progress so ProgressBar clamps the progress against the new maximum.
        // With total 8 and already 5 the bar shows 5 of 8.
        holder.mBottomProgressbar.setMax(getItem(i).getTest_count_total());
        holder.mBottomProgressbar.setProgress(getItem(i).getTest_count_already());
    }

    @Override
    public int getItemCount() {
        // the list stays null until data has been set
        return examChapterListBeans == null ? 0 : examChapterListBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mtvNameChapter;
        private ImageView mIvChapter;
        private TextView mTvAlreadyChapter;
        private TextView mTvTotalChapter;
        private ProgressBar mBottomProgressbar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mtvNameChapter = itemView.findViewById(R.id.tv_name_chapter);
            mIvChapter = itemView.findViewById(R.id.iv_chapter);
            mTvAlreadyChapter = itemView.findViewById(R.id.tv_already_chapter);
            mTvTotalChapter = itemView.findViewById(R.id.tv_total_chapter);
            mBottomProgressbar = itemView.findViewById(R.id.bottom_progressbar);
        }
    }

    /**
     * Must only be called after data is set and with a position below the list size.
     */
    public ExamChapterEntity.ExamChapterListBean getItem(int i) {
        return examChapterListBeans.get(i);
    }

    /**
     * Keeps the caller's list object; passing null again makes the adapter report 0 rows.
     */
    public void setExamChapterListBeans(List<ExamChapterEntity.ExamChapterListBean> list){
        examChapterListBeans = list;
        notifyDataSetChanged();
    }
}
