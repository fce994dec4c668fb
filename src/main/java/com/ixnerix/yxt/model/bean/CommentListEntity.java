/*
 * A read-only comment page. total is a separate count and is not derived from the list, so it can
 * exceed coursecomment's size, and the list is null when it is absent.
 */
package com.ixnerix.yxt.model.bean;

import java.io.Serializable;
import java.util.List;

public class CommentListEntity implements Serializable {
    private int total;
    private List<CoursecommentBean> coursecomment;

    public int getTotal() {
        return total;
    }

    public List<CoursecommentBean> getCoursecomment() {
        return coursecomment;
    }

    /**
     * One comment; addtime is a long with no fixed unit here, so callers must know whether it
     * holds seconds or milliseconds.
     */
    public static class CoursecommentBean implements Serializable {
        private String user_name;
        private String avatar;
        private String content;
        private long addtime;

        public String getUser_name() {
            return user_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public long getAddtime() {
            return addtime;
        }
    }
}
