/*
 * A read-only announcement record with no setters, so its fields come only from deserialization.
 * images and send_time stay as raw strings that nothing here splits or parses, and id defaults to
 * 0 when it is absent.
 */
package com.ixnerix.yxt.model.bean;

import java.io.Serializable;

public class AnnounceEntity implements Serializable {
    private int id;
    private String name;
    private String content;
    private String gov_name;
    private String images;
    private String send_time;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getGov_name() {
        return gov_name;
    }

    public String getImages() {
        return images;
    }

    public String getSend_time() {
        return send_time;
    }
}
