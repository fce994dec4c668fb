/*
 * Plain holder for six values with getters and setters and no parcel or serialization support;
 * ints start at 0 and strings at null until set.
 */
package com.ixnerix.yxt.model.bean;

public class PDFLessonEntity {
    private int catid;
    /**
     * pages is a String, not a number, so any arithmetic on it needs parsing by the caller;
     * need_testing and current are ints with no range checks.
     */
    private String pages;
    private String course_name;

    private String file_url;
    private int  need_testing;
    private int  current;

    public int getCatid() {
        return catid;
    }

    public void setCatid(int catid) {
        this.catid = catid;
    }

    public String getPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public int getNeed_testing() {
        return need_testing;
    }

    public void setNeed_testing(int need_testing) {
        this.need_testing = need_testing;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }
}
