/*
 * A flat, read-only record of ids, type codes and a description. The int fields read 0 and
 * description reads null when absent, so 0 cannot be told apart from a missing id.
 */
package com.ixnerix.yxt.model.bean;

import java.io.Serializable;

public class QuestionFavoriteEntity implements Serializable {
    private int id;
    private int category_id;
    private int chapter_id;
    private int chapter_type;
    private int type;
    private String description;

    public int getId() {
        return id;
    }

    public int getCategory_id() {
        return category_id;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public int getChapter_type() {
        return chapter_type;
    }

    public int getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }
}
