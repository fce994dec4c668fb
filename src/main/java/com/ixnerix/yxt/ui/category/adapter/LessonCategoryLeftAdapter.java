/*
 * Drives a single-select vertical category list. The row at selectPos gets a visible marker and
 * the lighter background, and every other row a hidden marker and the darker background. The
 * selection is held as a position, not an id, so replacing the list with setLessonCategoryBeans
 * keeps the old index. selectCategory maps a category id to its index and goes through
 * setSelectPos, which redraws all rows so that both the old and the new selected row repaint.
 */
package com.ixnerix.yxt.ui.category.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.model.bean.LessonCategoryBean;

import java.util.ArrayList;
import java.util.List;

public class LessonCategoryLeftAdapter extends RecyclerView.Adapter<LessonCategoryLeftAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public View mVLessonTypeLeft;
        public TextView mTvLessonTypeLeft;

        public ViewHolder(View view) {
            super(view);
            mTvLessonTypeLeft = view.findViewById(R.id.tv_lesson_type_left);
            mVLessonTypeLeft = view.findViewById(R.id.v_lesson_type_left);
        }
    }

    private List<LessonCategoryBean> lessonCategoryBeans = new ArrayList<>();
    /**
     * Starts at 0, so the first row shows as selected before any call.
     */
    private int selectPos = 0;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lesson_type_left, parent, false));
    }

    public LessonCategoryBean getItem(int position) {
        return lessonCategoryBeans.get(position);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (selectPos == holder.getAdapterPosition()) {
            holder.mVLessonTypeLeft.setVisibility(View.VISIBLE);
            holder.itemView.setBackgroundColor(Color.parseColor("#F0F3F6"));
        } else {
            // INVISIBLE rather than GONE keeps the marker's space, so the text does not shift when
            // the selection moves.
            holder.mVLessonTypeLeft.setVisibility(View.INVISIBLE);
            holder.itemView.setBackgroundColor(Color.parseColor("#E3E5E8"));
        }
        holder.mTvLessonTypeLeft.setText(lessonCategoryBeans.get(position).getName());

    }

    @Override
    public int getItemCount() {
        return lessonCategoryBeans.size();
    }

    public void setLessonCategoryBeans(List<LessonCategoryBean> lessonCategoryBeans) {
        this.lessonCategoryBeans = lessonCategoryBeans;
        notifyDataSetChanged();
    }

    public int getSelectPos() {
        return selectPos;
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        notifyDataSetChanged();
    }

    public void selectCategory(int categoryId) {
        // The loop does not stop at a match, so with duplicate ids the last match ends up
        // selected; an unknown id leaves the selection as it was.
        for (int i = 0; i < lessonCategoryBeans.size(); i++) {
            if (lessonCategoryBeans.get(i).getCategory_id() == categoryId) {
                setSelectPos(i);
            }
        }
    }

}
