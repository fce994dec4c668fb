/*
 * Builds the display list for a two-column category grid from a caller-supplied list of real
 * categories, in a collapsed or an expanded form. Both builders clear lessonCategoryBeans and put
 * a synthetic "全部" item (id -3) first. They then add real items, empty placeholders (id 0) and a
 * toggle button (id -1 to expand, -2 to collapse), padding the last row to the column count.
 * getItemViewType sends ids -1 and -2 to an image row and every other id to a text row, and
 * onBindViewHolder picks the arrow icon from the same ids. setLessonCategoryBeans must run before
 * either builder, since both read realLessonCategoryBeans.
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
import com.ixnerix.yxt.model.bean.LessonCategoryBean;

import java.util.ArrayList;
import java.util.List;

public class LessonCategorySecondAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Display list that rows are actually bound to; collapseData and expandData rebuild it in
     * place, and getItem reads from it.
     */
    private List<LessonCategoryBean> lessonCategoryBeans = new ArrayList<>();
    public final int COLUMN_COUNT = 2;
    /**
     * Caller's list, kept by reference; it stays null until setLessonCategoryBeans runs.
     */
    private List<LessonCategoryBean> realLessonCategoryBeans;
    /**
     * The collapsed form is limited to this many full rows before the expand button takes a cell.
     */
    private final int MAX_ROW = 3;

    /**
     * New data always starts out in the collapsed form.
     */
    public void setLessonCategoryBeans(List<LessonCategoryBean> lessonCategoryBeans) {
        this.realLessonCategoryBeans = lessonCategoryBeans;
        collapseData();
    }

    public void collapseData() {
        lessonCategoryBeans.clear();
        // Counts rows for the real items plus the "全部" item, e.g. 3 real items give ceil(4/2) = 2
        // rows, while 6 give ceil(7/2) = 4, which exceeds MAX_ROW.
        int rowCount = (int) Math.ceil((realLessonCategoryBeans.size() + 1) / (double) COLUMN_COUNT);
        // lastRow is the total number of cells to produce, "全部" included. When collapsed it is 7:
        // "全部", 5 real items and the expand button. Otherwise it is rowCount * COLUMN_COUNT, so 3
        // real items give 4 cells, and an empty list gives 2 ("全部" plus one placeholder).
        int lastRow;
        if (rowCount > MAX_ROW) {
            //多于最大行数，折叠
            lastRow = MAX_ROW * COLUMN_COUNT + 1;
        } else {
            lastRow = rowCount * COLUMN_COUNT;
        }

        //添加全部标签到第一项
        LessonCategoryBean lessonCategoryBean = new LessonCategoryBean();
        lessonCategoryBean.setCategory_id(-3);
        lessonCategoryBean.setName("全部");
        lessonCategoryBeans.add(lessonCategoryBean);

        // Adds lastRow - 1 cells after "全部". Index 5 is reached only when lastRow is 7, because
        // the uncollapsed branch caps lastRow at 6, so the expand button appears only in the
        // collapsed form.
        for (int i = 0; i < lastRow - 1; i++) {
            if (i == MAX_ROW * COLUMN_COUNT - 1) {
                //展开图片按钮
                LessonCategoryBean lessonCategoryBean1 = new LessonCategoryBean();
                lessonCategoryBean1.setName("");
                lessonCategoryBean1.setCategory_id(-1);
                lessonCategoryBeans.add(lessonCategoryBean1);
            } else if (i < realLessonCategoryBeans.size()) {
                lessonCategoryBeans.add(realLessonCategoryBeans.get(i));

            } else {
                //空数据
                LessonCategoryBean lessonCategoryBean1 = new LessonCategoryBean();
                lessonCategoryBean1.setName("");
                // Id 0 marks padding cells; they take the text view type and show empty text.
                lessonCategoryBean1.setCategory_id(0);
                lessonCategoryBeans.add(lessonCategoryBean1);
            }
        }
        // Full refresh, because every position may have changed.
        notifyDataSetChanged();
    }

    public void expandData() {
        lessonCategoryBeans.clear();
        // The cast applies to Math.ceil before the multiplication. For example, 6 real items give
        // ceil(7/2) * 2 + 1 = 9 cells: "全部", 6 real items, 1 placeholder and the collapse button.
        // 5 real items give 7 cells with no placeholder.
        int lastRow = (int) Math.ceil((realLessonCategoryBeans.size() + 1) / (double) COLUMN_COUNT) * COLUMN_COUNT + 1;

        //添加全部标签到第一项
        LessonCategoryBean lessonCategoryBean = new LessonCategoryBean();
        lessonCategoryBean.setCategory_id(-3);
        lessonCategoryBean.setName("全部");
        lessonCategoryBeans.add(lessonCategoryBean);

        for (int i = 0; i < lastRow - 1; i++) {
            // Since 2 * ceil((n + 1) / 2) - 1 is never below n, index lastRow - 2 always lies past
            // the real items, so the collapse button is always added as the last cell.
            if (i < realLessonCategoryBeans.size()) {
                lessonCategoryBeans.add(realLessonCategoryBeans.get(i));
            } else if (i == lastRow - 2) {
                //折叠图片按钮
                LessonCategoryBean lessonCategoryBean1 = new LessonCategoryBean();
                lessonCategoryBean1.setName("");
                lessonCategoryBean1.setCategory_id(-2);
                lessonCategoryBeans.add(lessonCategoryBean1);

            } else {
                //空数据
                LessonCategoryBean lessonCategoryBean1 = new LessonCategoryBean();
                lessonCategoryBean1.setName("");
                lessonCategoryBean1.setCategory_id(0);
                lessonCategoryBeans.add(lessonCategoryBean1);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the two toggle ids use the image layout; "全部" (-3), placeholders (0) and real
        // categories use the text layout.
        if (-2 == getItem(position).getCategory_id() || -1 == getItem(position).getCategory_id()) {
            return 1;
        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_imageview_category_third, parent, false));
        } else {
            return new TextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_textview_category_third, parent, false));
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TextViewHolder) {
            ((TextViewHolder) holder).mTextView.setText(getItem(position).getName());
        } else if (holder instanceof ImageViewHolder) {
            // -2 (collapse button) shows the up arrow and -1 (expand button) the down arrow.
            if (-2 == getItem(position).getCategory_id()) {
                ((ImageViewHolder) holder).mImageView.setImageResource(R.mipmap.icon_chouti_kc_up);
            } else if (-1 == getItem(position).getCategory_id()) {
                ((ImageViewHolder) holder).mImageView.setImageResource(R.mipmap.icon_chouti_kc_down);
            }
        }
    }

    @Override
    public int getItemCount() {
        return lessonCategoryBeans.size();
    }

    public LessonCategoryBean getItem(int position) {
        return lessonCategoryBeans.get(position);
    }

    public static class TextViewHolder extends RecyclerView.ViewHolder {
        TextView mTextView;

        TextViewHolder(View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.tv_category_third);
            // Marked non-recyclable, so RecyclerView does not return this holder to its pool for
            // reuse at another position.
            setIsRecyclable(false);
        }
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        private ImageView mImageView;

        ImageViewHolder(View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.iv_category_third);
            setIsRecyclable(false);
        }
    }
}
