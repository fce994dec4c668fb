/*
 * A flat record of one lesson entry with getters only; it is the element type of
 * LessonVideoListEntity's item list. Ids, type codes and counts are ints that default to 0 when
 * absent, and text values and links are Strings that default to null.
 */
package com.ixnerix.yxt.model.bean;

import java.io.Serializable;

public class LessonRecordEntity implements Serializable {
    private int contentid;
    private int category_id;
    private String category_name;
    private int category_type;
    private String catname;
    private String title;
    private String thumb;
    private String covers;
    private int display_type;
    private String material_type;
    private int grade;
    /**
     * progress is a String while size is an int, so any arithmetic that uses progress needs it
     * parsed first.
     */
    private String progress;
    private int size;
    /**
     * testingid stays 0 when absent, so 0 cannot be told apart from a missing value.
     */
    private int testingid;
    private String url;
    private int bonus;
    private String tag;
    /**
     * tag_color is kept as plain text next to tag, and nothing here checks its format.
     */
    private String tag_color;
    private String model;
    private String path;

    public int getContentid() {
        return contentid;
    }

    public int getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public int getCategory_type() {
        return category_type;
    }

    public String getCatname() {
        return catname;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getCovers() {
        return covers;
    }

    public int getDisplay_type() {
        return display_type;
    }

    public String getMaterial_type() {
        return material_type;
    }

    public int getGrade() {
        return grade;
    }

    public String getProgress() {
        return progress;
    }

    public int getSize() {
        return size;
    }

    public int getTestingid() {
        return testingid;
    }

    public String getUrl() {
        return url;
    }

    public int getBonus() {
        return bonus;
    }

    public String getTag() {
        return tag;
    }

    public String getTag_color() {
        return tag_color;
    }

    public String getModel() {
        return model;
    }

    public String getPath() {
        return path;
    }
}
