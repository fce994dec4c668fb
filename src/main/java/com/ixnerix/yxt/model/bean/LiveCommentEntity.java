/*
 * Holds a start time, a user count and a list of comments, each a name and text pair, all
 * read-only after deserialization.
 */
package com.ixnerix.yxt.model.bean;

import java.io.Serializable;
import java.util.List;

public class LiveCommentEntity implements Serializable {
    /**
     * This is a long whose unit this class does not fix, and it stays 0 when absent.
     */
    private long start_time;
    private int users_total;
    private List<CommentListBean> comment_list;

    public long getStart_time() {
        return start_time;
    }

    public int getUsers_total() {
        return users_total;
    }

    public List<CommentListBean> getComment_list() {
        return comment_list;
    }

    public static class CommentListBean implements Serializable {
        private String user_name;
        private String content;

        public String getUser_name() {
            return user_name;
        }

        public String getContent() {
            return content;
        }
    }
}
