/*
 * Shows live-stream chat comments in a RecyclerView as "name：content" rows. setCommentListBeans
 * merges each fetched batch into a LinkedList, putting later batches in front of what is already
 * shown, and then refreshes the whole list. onBindViewHolder reads each row by position through
 * getItem.
 */
package com.ixnerix.yxt.ui.live;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.model.bean.LiveCommentEntity;

import java.util.LinkedList;
import java.util.List;

public class LiveCommentAdapter extends RecyclerView.Adapter<LiveCommentAdapter.ViewHolder> {
    /**
     * A LinkedList makes it cheap to insert a batch at the head.
     */
    private LinkedList<LiveCommentEntity.CommentListBean> commentListBeans = new LinkedList<>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_comment, parent, false);
        return new ViewHolder(v);
    }

    public void setCommentListBeans(List<LiveCommentEntity.CommentListBean> commentListBeans) {
        // The first batch is appended as it is, and later batches go to index 0, so each batch
        // keeps its own order. For example, existing [A,B] plus incoming [C,D] gives [C,D,A,B].
        if (this.commentListBeans.size() == 0) {
            this.commentListBeans.addAll(commentListBeans);
        } else {
            this.commentListBeans.addAll(0, commentListBeans);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A full-width colon is appended to the user name to separate it from the content.
        holder.mTvCommentName.setText(getItem(position).getUser_name() + "：");
        holder.mTvComment.setText(getItem(position).getContent());
    }

    @Override
    public int getItemCount() {
        return commentListBeans.size();
    }

    public LiveCommentEntity.CommentListBean getItem(int position) {
        return commentListBeans.get(position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvCommentName, mTvComment;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvCommentName = itemView.findViewById(R.id.tv_comment_name);
            mTvComment = itemView.findViewById(R.id.tv_comment);
        }
    }
}
