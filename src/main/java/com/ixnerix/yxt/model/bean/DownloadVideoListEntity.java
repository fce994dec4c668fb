/*
 * A mutable holder that pairs one video's DownloadTask objects with the ids and names shown for
 * it. Every field has a setter and nothing is checked or derived here, so the code that builds it
 * must keep status and totalSize consistent with downloadTaskList.
 */
package com.ixnerix.yxt.model.bean;

import com.lzy.okserver.download.DownloadTask;

import java.io.Serializable;
import java.util.List;

/**
 * A video of the download record: its ids, names, size, cover, its download tasks (one a
 * segment) and their lowest status. Built from the download tasks, not read from the server.
 */
public class DownloadVideoListEntity implements Serializable {
    private String categoryId;
    private String categoryName;
    private String contentId;
    private String contentName;
    /**
     * An int holds at most 2147483647, so a byte total must stay below about 2 GiB.
     */
    private int totalSize;
    private String thumb;
    /**
     * This is not kept in step with downloadTaskList; when a task changes state, setStatus must be
     * called again.
     */
    private int status;
    private List<DownloadTask> downloadTaskList;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getContentName() {
        return contentName;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DownloadTask> getDownloadTaskList() {
        return downloadTaskList;
    }

    /**
     * Stores the caller's list reference as given, so later changes made through that list show up
     * here.
     */
    public void setDownloadTaskList(List<DownloadTask> downloadTaskList) {
        this.downloadTaskList = downloadTaskList;
    }
}
