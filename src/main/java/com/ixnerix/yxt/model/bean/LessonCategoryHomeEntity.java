/*
 * Holds two lists of LessonCategoryBean, sub and top, behind plain getters and setters, and is
 * Java-serializable; writing it fails with NotSerializableException if either list holds an
 * element that is not Serializable.
 */
package com.ixnerix.yxt.model.bean;

import java.io.Serializable;
import java.util.List;

public class LessonCategoryHomeEntity implements Serializable {
    private static final long serialVersionUID = -4041285303825617646L;

    private List<LessonCategoryBean> sub;
    private List<LessonCategoryBean> top;

    public List<LessonCategoryBean> getSub() {
        return sub;
    }

    public void setSub(List<LessonCategoryBean> sub) {
        this.sub = sub;
    }

    public List<LessonCategoryBean> getTop() {
        return top;
    }

    public void setTop(List<LessonCategoryBean> top) {
        this.top = top;
    }
}
