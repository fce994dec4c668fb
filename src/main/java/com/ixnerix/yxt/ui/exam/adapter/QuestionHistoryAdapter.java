/*
 * Shows question-history rows, each with a chapter name and a question count. Rows whose count is
 * zero keep their place in the list but show no text. The list is swapped by
 * setQuestionHistoryEntities and shrunk in place by removeItem and removAll, each followed by a
 * full redraw.
 */
package com.ixnerix.yxt.ui.exam.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.model.bean.QuestionHistoryEntity;

import java.util.ArrayList;
import java.util.List;

public class QuestionHistoryAdapter extends RecyclerView.Adapter<QuestionHistoryAdapter.ViewHolder> {

    /**
     * Starts empty so the list can be shown before data arrives. Null must not be passed to the
     * setter, since getItemCount calls size() on it.
     */
    private List<QuestionHistoryEntity> questionHistoryEntities = new ArrayList<>();

    public void setQuestionHistoryEntities(List<QuestionHistoryEntity> list) {
        questionHistoryEntities = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_question_history, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Both branches set visibility because holders are recycled: a row hidden for a zero count
        // must be made visible again when reused. For a count of 12 the second view reads 共12道题.
        if (getItem(i).getCount() == 0) {
            viewHolder.mTvTypeQuestionError.setVisibility(View.GONE);
            viewHolder.mTvCountQuestionError.setVisibility(View.GONE);
        } else {
            viewHolder.mTvTypeQuestionError.setVisibility(View.VISIBLE);
            viewHolder.mTvCountQuestionError.setVisibility(View.VISIBLE);
            viewHolder.mTvTypeQuestionError.setText(getItem(i).getChapter_name());
            viewHolder.mTvCountQuestionError.setText("共" + getItem(i).getCount() + "道题");
        }
    }

    /**
     * Removes from the caller's list object. An index outside 0..size-1 throws.
     */
    public void removeItem(int i) {
        questionHistoryEntities.remove(i);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return questionHistoryEntities.size();
    }

    public QuestionHistoryEntity getItem(int i) {
        return questionHistoryEntities.get(i);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvTypeQuestionError;
        private TextView mTvCountQuestionError;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvTypeQuestionError = itemView.findViewById(R.id.tv_name_question_history);
            mTvCountQuestionError = itemView.findViewById(R.id.tv_count_question_history);
        }
    }

    /**
     * Clears the list object in place and redraws the empty adapter.
     */
    public void removAll() {
        questionHistoryEntities.clear();
        notifyDataSetChanged();
    }
}
