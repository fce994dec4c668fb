/*
 * Shows a list of QuestionErrorEntity rows, each with its name and a count line built from three
 * coloured pieces. setQuestionErrorEntityList replaces the whole list, while removeItem and
 * removAll shrink it. Each change redraws every row through notifyDataSetChanged, and
 * onBindViewHolder reads rows through getItem. The adapter keeps the list object it was given, not
 * a copy, so removals also change the caller's list.
 */
package com.ixnerix.yxt.ui.exam.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.model.bean.QuestionErrorEntity;

import java.util.ArrayList;
import java.util.List;

public class QuestionErrorAdapter extends RecyclerView.Adapter<QuestionErrorAdapter.ViewHolder> {

    /**
     * Starts as an empty list so getItemCount returns 0 before any data is set. The setter must
     * not be given null, because getItemCount calls size() on whatever it holds.
     */
    private List<QuestionErrorEntity> questionErrorEntityList = new ArrayList<>();

    public void setQuestionErrorEntityList(List<QuestionErrorEntity> list) {
        questionErrorEntityList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_question_error, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The row name comes straight from the entity; it is set on every bind because holders are
        // recycled between positions.
        viewHolder.mTvTypeQuestionError.setText(getItem(i).getName());

        // The count text is made of three spans so the number can have its own colour. The first
        // and third pieces share one colour. For a count of 3 the text reads 未掌握3道题, with the 3 in
        // the second colour.
        SpannableStringBuilder sp = new SpannableStringBuilder();
        SpannableString gray = new SpannableString("未掌握");
        gray.setSpan(new ForegroundColorSpan(Color.parseColor("#989BA6")), 0, gray.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sp.append(gray);

        // Concatenating with an empty string turns the count into its decimal text, so the span
        // covers exactly its digits.
        SpannableString green = new SpannableString(getItem(i).getCount() + "");
        green.setSpan(new ForegroundColorSpan(Color.parseColor("#35CBBB")), 0, green.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sp.append(green);

        SpannableString gray1 = new SpannableString("道题");
        gray1.setSpan(new ForegroundColorSpan(Color.parseColor("#989BA6")), 0, gray1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sp.append(gray1);

        viewHolder.mTvCountQuestionError.setText(sp);

    }

    /**
     * Index must be within 0..size-1 or List.remove throws. Every row is redrawn, not only the
     * removed one.
     */
    public void removeItem(int i) {
        questionErrorEntityList.remove(i);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return questionErrorEntityList.size();
    }

    public QuestionErrorEntity getItem(int i) {
        return questionErrorEntityList.get(i);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvTypeQuestionError;
        private TextView mTvCountQuestionError;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvTypeQuestionError = itemView.findViewById(R.id.tv_type_question_error);
            mTvCountQuestionError = itemView.findViewById(R.id.tv_count_question_error);
        }
    }

    /**
     * Clears the held list object in place, so a list the caller passed in is emptied too.
     */
    public void removAll() {
        questionErrorEntityList.clear();
        notifyDataSetChanged();
    }
}
