package com.ixnerix.yxt.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A category row of the download record: its id and name, its downloads and their
 * lowest status (okgo Progress status). Built from the download tasks, not read from the server.
 */
public class DownloadCategoryListEntity implements Serializable {
    private String categoryId;
    private String categoryName;
    private int status;
    private List<DownloadVideoListEntity> downloadVideoListEntityList;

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DownloadVideoListEntity> getDownloadVideoListEntityList() {
        return downloadVideoListEntityList;
    }

    public void setDownloadVideoListEntityList(List<DownloadVideoListEntity> downloadVideoListEntityList) {
        this.downloadVideoListEntityList = downloadVideoListEntityList;
    }
}
