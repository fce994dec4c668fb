/*
 * Represents a lesson category that can nest: sub holds child categories of this same type,
 * forming a tree like the sample below. Besides plain fields and accessors, it defines int
 * constants reserved as special category ids. It is Serializable with an explicit
 * serialVersionUID.
 */
package com.ixnerix.yxt.model.bean;

import java.io.Serializable;
import java.util.List;

public class LessonCategoryBean implements Serializable {
    /**
     * These sentinel ids are 0 or negative, which keeps them apart from positive ids such as 4, 11
     * and 110 in the sample. Nothing in this class compares against them.
     */
    public static final int ID_BLANK = 0;
    public static final int ID_EXPAND = -1;
    public static final int ID_COLLAPSE = -2; //收起
    public static final int ID_ALL = -3;
    /**
     * Keeping this value unchanged keeps stored instances readable after recompiling.
     */
    private static final long serialVersionUID = 5798496846932426420L;
    private String name;
    private int category_id;
    /**
     * A recursive list, so serializing one category also serializes its whole subtree. A leaf may
     * hold an empty list, as in the sample, or null if the list was never set.
     */
    private List<LessonCategoryBean> sub;
    private String firstLetter;
    /**
     * total and already are Strings, so they must be parsed before any arithmetic or numeric
     * comparison.
     */
    private String total;//课程总计
    private String already;//已开课
    private String thumb;
    private int ended;
    private int test;
    private String pinyin;
    private int category_type;
    private int id;

    /**
     * name : T
     * category_id : 4
     * sub : [{"name":"实务","category_id":11,"sub":[]},{"name":"刑法","category_id":110,"sub":[]}]
     */

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public List<LessonCategoryBean> getSub() {
        return sub;
    }

    public void setSub(List<LessonCategoryBean> sub) {
        this.sub = sub;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getAlready() {
        return already;
    }

    public void setAlready(String already) {
        this.already = already;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getEnded() {
        return ended;
    }

    public void setEnded(int ended) {
        this.ended = ended;
    }

    public int getTest() {
        return test;
    }

    public void setTest(int test) {
        this.test = test;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public int getCategory_type() {
        return category_type;
    }

    public void setCategory_type(int category_type) {
        this.category_type = category_type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
