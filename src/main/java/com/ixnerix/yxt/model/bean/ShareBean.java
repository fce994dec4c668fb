package com.ixnerix.yxt.model.bean;

import java.io.Serializable;

/**
 * What a page or a lesson shares; its fields are those the share view reads: the title, a line
 * of text, the link and the picture shown with it.
 */
public class ShareBean implements Serializable {
    private String title;
    private String content;
    private String url;
    private String image;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }
}
