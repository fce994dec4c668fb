/*
 * Binds lesson categories to rows that show the category name and the progress as an "already"
 * value followed by "/total". setLessonRecordEntities swaps in the caller's list and refreshes
 * every row, and getItem maps a clicked position back to its category.
 */
package com.ixnerix.yxt.ui.category.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.model.bean.LessonCategoryBean;

import java.util.ArrayList;
import java.util.List;

public class TrainLessonAdapter extends RecyclerView.Adapter<TrainLessonAdapter.ViewHolder> {
    private List<LessonCategoryBean> lessonCategoryBeans = new ArrayList<>();

    public void setLessonRecordEntities(List<LessonCategoryBean> lessonRecordEntities) {
        // The list is held by reference, so edits made by the caller show only after another
        // notify call; passing null would make getItemCount fail.
        this.lessonCategoryBeans = lessonRecordEntities;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_train_lesson, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LessonCategoryBean lessonCategoryBean = lessonCategoryBeans.get(position);
        holder.mTvNameFirstTrainList.setText(lessonCategoryBean.getName());
        holder.mTvAlreadySecondTrainList.setText(lessonCategoryBean.getAlready());
        // The slash is kept in this view so the two adjacent views read as already/total, e.g.
        // values 3 and 10 display as "3" and "/10".
        holder.mTvTotalSecondTrainList.setText("/" + lessonCategoryBean.getTotal());
    }

    @Override
    public int getItemCount() {
        return lessonCategoryBeans.size();
    }

    public LessonCategoryBean getItem(int position) {
        return lessonCategoryBeans.get(position);
    }

    /**
     * Holds the three text views, looked up once per inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvNameFirstTrainList;
        private TextView mTvAlreadySecondTrainList;
        private TextView mTvTotalSecondTrainList;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvNameFirstTrainList = itemView.findViewById(R.id.tv_name_first_train_list);
            mTvAlreadySecondTrainList = itemView.findViewById(R.id.tv_already_second_train_list);
            mTvTotalSecondTrainList = itemView.findViewById(R.id.tv_total_second_train_list);
        }
    }
}
