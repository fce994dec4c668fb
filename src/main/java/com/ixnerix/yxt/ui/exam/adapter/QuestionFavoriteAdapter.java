/*
 * Shows favourite questions, each row with a question-type label and the question's description.
 * setQuestionFavoriteEntityList replaces the held list, and removeItem and removAll shrink it in
 * place. Each of them is followed by a full redraw.
 */
package com.ixnerix.yxt.ui.exam.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.model.bean.QuestionFavoriteEntity;

import java.util.ArrayList;
import java.util.List;

public class QuestionFavoriteAdapter extends RecyclerView.Adapter<QuestionFavoriteAdapter.ViewHolder> {

    private List<QuestionFavoriteEntity> questionFavoriteEntityList = new ArrayList<>();

    public void setQuestionFavoriteEntityList(List<QuestionFavoriteEntity> list) {
        questionFavoriteEntityList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_question_favorite, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Type codes 0, 1 and 2 map to the labels 判断, 单选 and 多选. For any other code the label is
        // not set, so a recycled row keeps whatever label it showed before.
        switch (getItem(i).getType()) {
            case 0:
                viewHolder.mTvTypeExam.setText("判断");
                break;
            case 1:
                viewHolder.mTvTypeExam.setText("单选");
                break;
            case 2:
                viewHolder.mTvTypeExam.setText("多选");
                break;
            default:
                break;
        }
        // The description is set on every bind regardless of type.
        viewHolder.mTvQuestionExam.setText(getItem(i).getDescription());

    }

    /**
     * Removes by index from the list object the caller handed in, then redraws all rows. An index
     * outside 0..size-1 throws IndexOutOfBoundsException.
     */
    public void removeItem(int i){
        questionFavoriteEntityList.remove(i);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return questionFavoriteEntityList.size();
    }

    /**
     * Lets callers fetch the entity behind a clicked position. It throws for a position outside
     * the current list.
     */
    public QuestionFavoriteEntity getItem(int i) {
        return questionFavoriteEntityList.get(i);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvTypeExam;
        private TextView mTvQuestionExam;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvTypeExam = itemView.findViewById(R.id.tv_type_exam);
            mTvQuestionExam = itemView.findViewById(R.id.tv_question_exam);
        }
    }

    /**
     * Empties the same list object that was passed to the setter and redraws the now empty list.
     */
    public void removAll() {
        questionFavoriteEntityList.clear();
        notifyDataSetChanged();
    }
}
