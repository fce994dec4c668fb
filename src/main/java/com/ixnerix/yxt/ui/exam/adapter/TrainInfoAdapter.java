/*
 * Drives a two-level expandable list. Each ExamChapterEntity is a group row showing a name, an
 * image and an arrow for its expanded state. The entries of its getExam_chapter_list are the child
 * rows, showing a name and course counts. Both view methods reuse the convertView they are handed
 * and keep a holder in the view's tag, so findViewById runs only once per inflated view. All reads
 * go through examChapterEntityList, so setExamChapterEntityList redraws the whole tree.
 */
package com.ixnerix.yxt.ui.exam.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.GlideApp;
import com.ixnerix.yxt.model.bean.ExamChapterEntity;

import java.util.ArrayList;
import java.util.List;

public class TrainInfoAdapter extends BaseExpandableListAdapter {

    /**
     * Starts empty so getGroupCount is 0 before data arrives. The setter must not be given null.
     */
    private List<ExamChapterEntity> examChapterEntityList = new ArrayList<>();

    public void setExamChapterEntityList(List<ExamChapterEntity> list) {
        examChapterEntityList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return examChapterEntityList.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // Each group's chapter list must be non-null, because its size is taken directly.
        return examChapterEntityList.get(i).getExam_chapter_list().size();
    }

    @Override
    public ExamChapterEntity getGroup(int i) {
        return examChapterEntityList.get(i);
    }

    @Override
    public ExamChapterEntity.ExamChapterListBean getChild(int i, int i1) {
        // i selects the group and i1 the child within it. Either index out of range throws.
        return examChapterEntityList.get(i).getExam_chapter_list().get(i1);
    }

    @Override
    public long getGroupId(int i) {
        // Ids are simply the positions: group 2 has id 2, and child 1 of any group has id 1, so
        // children in different groups share ids.
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup parent) {
        // A null view means there is nothing to recycle. The holder stored as the tag here is read
        // back on every later call that passes this view in.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_first_train_list, parent, false);
            view.setTag(new GroupViewHolder(view));
        }
        final GroupViewHolder holder = (GroupViewHolder) view.getTag();
        holder.mTvNameFirstTrainList.setText(getGroup(i).getChapter_name());
        GlideApp.with(holder.mIvNameFirstTrainList)
                .load(getGroup(i).getImage())
                .into(holder.mIvNameFirstTrainList);
        // b is the expanded flag from the list, so the arrow switches between the up and down
        // icons as the group opens and closes.
        if (b){
            holder.mIvArrowFirstTrainList.setImageResource(R.mipmap.icon_chouti_kc_up);
        } else {
            holder.mIvArrowFirstTrainList.setImageResource(R.mipmap.icon_chouti_kc_down);
        }
        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup parent) {
        // Child views follow the same inflate-once, tag-holder pattern as group views.
        if (view == null){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_second_train_list, parent, false);
            view.setTag(new ChildViewHolder(view));
        }
        final ChildViewHolder holder = (ChildViewHolder) view.getTag();
        holder.mTvNameSecondTrainList.setText(getChild(i,i1).getChapter_name());
        // Empty-string concatenation turns the count into text. For already 4 and total 9 the two
        // views read 4 and /9.
        holder.mTvAlreadySecondTrainList.setText(""+getChild(i,i1).getCourse_count_already());
        holder.mTvTotalSecondTrainList.setText("/"+getChild(i,i1).getCourse_count_total());
        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Returning true lets the list deliver clicks on every child row.
        return true;
    }

    /**
     * Caches the three text views of a child row so rebinding a recycled view needs no lookups.
     */
    public static class ChildViewHolder{
        public View rootView;
        public TextView mTvNameSecondTrainList;
        public TextView mTvAlreadySecondTrainList;
        public TextView mTvTotalSecondTrainList;

        public ChildViewHolder(View rootView) {
            this.rootView = rootView;
            this.mTvNameSecondTrainList = rootView.findViewById(R.id.tv_name_second_train_list);
            this.mTvAlreadySecondTrainList = rootView.findViewById(R.id.tv_already_second_train_list);
            this.mTvTotalSecondTrainList = rootView.findViewById(R.id.tv_total_second_train_list);
        }
    }

    /**
     * Caches the image, name and arrow views of a group row for the same reuse.
     */
    public static class GroupViewHolder {
        public View rootView;
        public ImageView mIvNameFirstTrainList;
        public TextView mTvNameFirstTrainList;
        public ImageView mIvArrowFirstTrainList;

        public GroupViewHolder(View rootView) {
            this.rootView = rootView;
            this.mIvNameFirstTrainList = rootView.findViewById(R.id.iv_name_first_train_list);
            this.mTvNameFirstTrainList = rootView.findViewById(R.id.tv_name_first_train_list);
            this.mIvArrowFirstTrainList = rootView.findViewById(R.id.iv_arrow_first_train_list);
        }
    }
}
