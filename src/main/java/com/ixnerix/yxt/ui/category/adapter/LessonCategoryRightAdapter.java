/*
 * Shows each top-level category as a heading over a two-column grid of its sub-categories and
 * reports taps through the OnItemClickListener declared at the bottom. Each bind builds a fresh
 * LessonCategorySecondAdapter from getSub() and wires a span lookup and a tap handler to it.
 * Entries with category_id -1, -2 and -3 are control rows, not categories. onItemClickListener has
 * to be set before a real or -3 row is tapped, since the handler calls it directly.
 */
package com.ixnerix.yxt.ui.category.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.common.recyclerview.DividerItemDecoration;
import com.ixnerix.yxt.common.recyclerview.RecyclerItemClickListener;
import com.ixnerix.yxt.model.bean.LessonCategoryBean;

import java.util.ArrayList;
import java.util.List;

public class LessonCategoryRightAdapter extends RecyclerView.Adapter<LessonCategoryRightAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView mGvLessonCategorySencond;
        private TextView mTvLessonCategoryRightMiaddle;

        public ViewHolder(View view) {
            super(view);
            // Marks the holder as not recyclable, so RecyclerView does not hand this holder, with
            // the nested grid and the touch listener added in onBindViewHolder, to another
            // position.
            setIsRecyclable(false);
            mTvLessonCategoryRightMiaddle = view.findViewById(R.id.tv_lesson_category_right_miaddle);
            mGvLessonCategorySencond = view.findViewById(R.id.gv_lesson_category_sencond);
            // Added once per holder in the constructor, so binding again does not stack
            // decorations.
            mGvLessonCategorySencond.addItemDecoration(new DividerItemDecoration(view.getContext(), 2, 1, R.color.gray_line));

        }
    }

    private List<LessonCategoryBean> lessonCategoryBeans = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lesson_type_right_middle, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.mTvLessonCategoryRightMiaddle.setText(lessonCategoryBeans.get(position).getName());
        // A new inner adapter is made per bind; the span lookup and the tap handler capture this
        // instance, so they always read the list just set on it.
        final LessonCategorySecondAdapter mLessonCategorySecondAdapter = new LessonCategorySecondAdapter();
        mLessonCategorySecondAdapter.setLessonCategoryBeans(lessonCategoryBeans.get(position).getSub());
        holder.mGvLessonCategorySencond.setAdapter(mLessonCategorySecondAdapter);

        GridLayoutManager mGridLayoutManager = new GridLayoutManager(holder.itemView.getContext(), 2);
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The collapse/expand entries (-2/-1) span the full row
                if (mLessonCategorySecondAdapter.getItem(position).getCategory_id() == -2 || mLessonCategorySecondAdapter.getItem(position).getCategory_id() == -1) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        holder.mGvLessonCategorySencond.setLayoutManager(mGridLayoutManager);
        // The inner tap position is position1, while position still refers to the outer row, which
        // the -3 case uses.
        holder.mGvLessonCategorySencond.addOnItemTouchListener(new RecyclerItemClickListener(holder.mGvLessonCategorySencond.getContext(), new com.ixnerix.yxt.common.recyclerview.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position1) {
                if (-2 == mLessonCategorySecondAdapter.getItem(position1).getCategory_id()) {
                    // -2 collapses and -1 expands the inner list in place; neither case reaches
                    // the outer listener.
                    mLessonCategorySecondAdapter.collapseData();
                } else if (-1 == mLessonCategorySecondAdapter.getItem(position1).getCategory_id()) {
                    mLessonCategorySecondAdapter.expandData();
                } else if (-3 == mLessonCategorySecondAdapter.getItem(position1).getCategory_id()) {
                    // -3 reports the section's parent category, not the tapped row; tapping it
                    // under heading X passes X's bean.
                    onItemClickListener.onItemClick(lessonCategoryBeans.get(position));
                } else
                    onItemClickListener.onItemClick(mLessonCategorySecondAdapter.getItem(position1));
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }


    public void setLessonCategoryBeans(List<LessonCategoryBean> lessonCategoryBeans) {
        // Unlike setOnItemClickListener, this does not refresh, so set the list before the adapter
        // is attached or before the listener is set.
        this.lessonCategoryBeans = lessonCategoryBeans;
    }

    @Override
    public int getItemCount() {
        return lessonCategoryBeans.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        // Redraws all rows after the listener changes.
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        public void onItemClick(LessonCategoryBean lessonCategoryBean);
    }
}
