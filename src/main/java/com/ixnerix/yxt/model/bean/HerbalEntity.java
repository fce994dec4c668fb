/*
 * A read-only record with a title, an image and two lists of HerbalCommonEntity; either list is
 * null when absent.
 */
package com.ixnerix.yxt.model.bean;

import java.io.Serializable;
import java.util.List;

public class HerbalEntity implements Serializable {
    private String title;
    private String image;
    private List<HerbalCommonEntity> summary;
    private List<HerbalCommonEntity> attribute;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public List<HerbalCommonEntity> getSummary() {
        return summary;
    }

    public List<HerbalCommonEntity> getAttribute() {
        return attribute;
    }
}
