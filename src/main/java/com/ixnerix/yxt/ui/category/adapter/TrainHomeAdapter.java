/*
 * Binds a list of lesson categories to rows that each show a thumbnail, loaded through the app's
 * generated Glide API, and the category name. setLessonRecordEntities swaps in the caller's list
 * and refreshes every row, and getItem lets click handlers map a position back to its category.
 */
package com.ixnerix.yxt.ui.category.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.GlideApp;
import com.ixnerix.yxt.model.bean.LessonCategoryBean;

import java.util.ArrayList;
import java.util.List;

public class TrainHomeAdapter extends RecyclerView.Adapter<TrainHomeAdapter.ViewHolder> {
    private List<LessonCategoryBean> lessonCategoryBeans = new ArrayList<>();

    public void setLessonRecordEntities(List<LessonCategoryBean> lessonRecordEntities) {
        // Keeps the caller's list by reference, so later changes to that list appear only after
        // another notify call; a null list would fail in getItemCount.
        this.lessonCategoryBeans = lessonRecordEntities;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_train_home, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LessonCategoryBean lessonCategoryBean = lessonCategoryBeans.get(position);
        // Glide is bound to the ImageView itself, so the request follows that view's lifecycle and
        // a rebind replaces the earlier load into it.
        GlideApp.with(holder.mIconTrainHome)
                .load(lessonCategoryBean.getThumb())
                .into(holder.mIconTrainHome);
        holder.mTvNameTrainHome.setText(lessonCategoryBean.getName());
    }

    @Override
    public int getItemCount() {
        return lessonCategoryBeans.size();
    }

    public LessonCategoryBean getItem(int position) {
        return lessonCategoryBeans.get(position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIconTrainHome;
        public TextView mTvNameTrainHome;

        public ViewHolder(View itemView) {
            super(itemView);
            mIconTrainHome = itemView.findViewById(R.id.icon_train_home);
            mTvNameTrainHome = itemView.findViewById(R.id.tv_name_train_home);
        }
    }
}
