/*
 * Feeds lesson records into a RecyclerView list. Each row binds a rounded thumbnail, a title, and
 * a category or progress line chosen by the lesson type given at construction. Callers replace the
 * whole list with setLessonRecordEntities, append pages with addLessonRecordEntities and drop rows
 * with removeItem. Each of these refreshes the full list.
 */
package com.ixnerix.yxt.ui.personal.lessonrecord;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.GlideApp;
import com.ixnerix.yxt.base.GlideOptions;
import com.ixnerix.yxt.model.bean.LessonRecordEntity;
import com.ixnerix.yxt.utils.DimensUtils;
import com.ixnerix.yxt.view.customimageview.ThumbImageView;

import java.util.ArrayList;
import java.util.List;

public class LessonRecordAdapter extends RecyclerView.Adapter<LessonRecordAdapter.ViewHolder> {

    private List<LessonRecordEntity> lessonRecordEntities = new ArrayList<>();
    private int lessonType;

    public LessonRecordAdapter(int lessonType) {
        this.lessonType = lessonType;
    }

    /**
     * Keeps the caller's list object itself, so later appends and removals change that same list.
     */
    public void setLessonRecordEntities(List<LessonRecordEntity> lessonRecordEntities) {
        this.lessonRecordEntities = lessonRecordEntities;
        notifyDataSetChanged();
    }

    public void addLessonRecordEntities(List<LessonRecordEntity> lessonRecordEntities) {
        this.lessonRecordEntities.addAll(lessonRecordEntities);
        notifyDataSetChanged();
    }

    public LessonRecordEntity getItem(int position) {
        // -1 is RecyclerView's NO_POSITION; for it a new empty entity is returned instead of an
        // index error, while other out-of-range positions still throw from the list.
        if (position == -1) return new LessonRecordEntity();
        return lessonRecordEntities.get(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lesson_record, null);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Glide loads the thumbnail center-cropped with 2dp rounded corners, converted to pixels
        // for the device, and the same placeholder image covers both loading and failure.
        LessonRecordEntity model = lessonRecordEntities.get(position);
        GlideApp.with(holder.mImgLessonRecord)
                .load(model.getThumb())
                .centerCrop()
                .placeholder(R.mipmap.img_nobanner)
                .error(R.mipmap.img_nobanner)
                .apply(GlideOptions.bitmapTransform(new RoundedCorners(DimensUtils.dip2px(holder.mImgLessonRecord.getContext(), 2.0F))))
                .into(holder.mImgLessonRecord);

        holder.mTvNameLesson.setText(model.getTitle());
        // Hot and recommended lists show no category, so their progress text goes into the
        // category view; other types show the category and then either a grade icon or the
        // progress text.
        if (LessonListFragment.LESSON_HOT_LIST != lessonType && LessonListFragment.LESSON_RECOMMEND_LIST != lessonType) {
            if (LessonListFragment.LESSON_EXAM == lessonType) {
                holder.mTvCategoryLesson.setText(model.getCatname());
                // Grades 3, 2 and 1 each pick one tag icon; any other grade clears the icon, so a
                // recycled row does not keep the previous item's tag.
                if (3 == model.getGrade()) {
                    holder.mImgLessonTag.setImageResource(R.mipmap.icon_exam_59);
                } else if (2 == model.getGrade()) {
                    holder.mImgLessonTag.setImageResource(R.mipmap.icon_exam_60);
                } else if (1 == model.getGrade()) {
                    holder.mImgLessonTag.setImageResource(R.mipmap.icon_exam_100);
                } else {
                    holder.mImgLessonTag.setImageDrawable(null);
                }
            } else {
                holder.mTvCategoryLesson.setText(model.getCatname());
                // Progress is text. An empty value shows the not-watched label and exactly "100%"
                // shows the finished label. Anything else, e.g. "45%", is appended after the
                // watched-up-to label.
                if (TextUtils.isEmpty(model.getProgress())) {
                    holder.mTvProgressLesson.setText("未观看");
                } else {
                    if ("100%".equals(model.getProgress())) {
                        holder.mTvProgressLesson.setText("已看完");
                    } else {
                        holder.mTvProgressLesson.setText("已观看至" + " " + model.getProgress());
                    }
                }
            }
        } else {
            // Same three progress cases as above, written into the category view.
            if (TextUtils.isEmpty(model.getProgress())) {
                holder.mTvCategoryLesson.setText("未观看");
            } else {
                if ("100%".equals(model.getProgress())) {
                    holder.mTvCategoryLesson.setText("已看完");
                } else {
                    holder.mTvCategoryLesson.setText("已观看至" + " " + model.getProgress());
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return lessonRecordEntities.size();
    }

    /**
     * position must lie within the list; the rows after it shift up by one.
     */
    public void removeItem(int position) {
        lessonRecordEntities.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Looks up the row views once per inflated item, so binding only sets their contents.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ThumbImageView mImgLessonRecord;
        public ImageView mImgLessonTag;
        public TextView mTvNameLesson;
        public TextView mTvCategoryLesson;
        public TextView mTvProgressLesson;
        public TextView tv_type;

        public ViewHolder(View v) {
            super(v);
            mImgLessonRecord = (ThumbImageView) v.findViewById(R.id.img_lesson_record);
            mImgLessonTag = (ImageView) v.findViewById(R.id.img_lesson_tag);
            mTvNameLesson = (TextView) v.findViewById(R.id.tv_name_lesson);
            mTvCategoryLesson = (TextView) v.findViewById(R.id.tv_category_lesson);
            mTvProgressLesson = (TextView) v.findViewById(R.id.tv_progress_lesson);
            tv_type = (TextView) v.findViewById(R.id.tv_type);
        }
    }
}
