package com.ixnerix.yxt.model.bean;

import java.io.Serializable;

/**
 * What a page shares: its title, text, picture and link.
 */
public class ShareBean implements Serializable {
    private String title;
    private String desc;
    private String image;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
