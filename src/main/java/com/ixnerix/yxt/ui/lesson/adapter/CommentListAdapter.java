/*
 * Renders course comments in a RecyclerView, one row per comment showing a circular avatar, the
 * poster's name, the comment text and the posting time. The list can be replaced with
 * setCoursecommentBeans or extended with addCoursecommentBeans for paging, and both call
 * notifyDataSetChanged so every visible row binds again. ViewHolder looks up the four child views
 * of item_comment once, and onBindViewHolder fills them from the bean at that position.
 */
package com.ixnerix.yxt.ui.lesson.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.GlideApp;
import com.ixnerix.yxt.model.bean.CommentListEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.ViewHolder> {

    private List<CommentListEntity.CoursecommentBean> coursecommentBeans = new ArrayList<>();

    public void setCoursecommentBeans(List<CommentListEntity.CoursecommentBean> coursecommentBeans) {
        // The adapter keeps the passed list object itself, so later calls to addCoursecommentBeans
        // append into that same list.
        this.coursecommentBeans = coursecommentBeans;
        notifyDataSetChanged();
    }

    public void addCoursecommentBeans(List<CommentListEntity.CoursecommentBean> coursecommentBeans) {
        this.coursecommentBeans.addAll(coursecommentBeans);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommentListEntity.CoursecommentBean bean = coursecommentBeans.get(position);

        // The placeholder and the error image are the same drawable, so a row whose avatar is
        // still loading or fails to load looks the same; CircleCrop crops whatever loads into a
        // circle.
        GlideApp.with(holder.itemView.getContext()).load(bean.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.drawable.img_circle_point_uncheck).error(R.drawable.img_circle_point_uncheck).into(holder.mIvComment);
        // Addtime is taken as seconds and multiplied by 1000L because Date expects milliseconds,
        // and the L keeps the product in long; for example, 60 becomes 60000 ms, one minute after
        // the epoch, formatted in the device's default time zone.
        holder.mTvTimeComment.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(bean.getAddtime() * 1000L)));
        holder.mTvNameComment.setText(bean.getUser_name());
        holder.mTvContentComment.setText(bean.getContent());
    }

    @Override
    public int getItemCount() {
        return coursecommentBeans.size();
    }

    public CommentListEntity.CoursecommentBean getItem(int postion){
        // An index outside the list throws from List.get, because the method does no range check.
        return coursecommentBeans.get(postion);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView mIvComment;
        private final TextView mTvNameComment;
        private final TextView mTvTimeComment;
        private final TextView mTvContentComment;

        public ViewHolder(View view) {
            super(view);

            mIvComment = (ImageView) view.findViewById(R.id.iv_comment);
            mTvNameComment = view.findViewById(R.id.tv_name_comment);
            mTvTimeComment = view.findViewById(R.id.tv_time_comment);
            mTvContentComment = view.findViewById(R.id.tv_content_comment);
        }
    }
}
