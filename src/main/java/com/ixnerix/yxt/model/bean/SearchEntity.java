/*
 * Holds an int more, the search_key string and two lists, column of LessonCategoryBean and content
 * of LessonRecordEntity; getters return and setters store the same list references.
 */
package com.ixnerix.yxt.model.bean;

import java.util.List;

public class SearchEntity {
    /**
     * more is an int, not a boolean; this class gives its values no meaning.
     */
    private int more;
    private String search_key;
    private List<LessonCategoryBean> column;
    private List<LessonRecordEntity> content;

    public int getMore() {
        return more;
    }

    public void setMore(int more) {
        this.more = more;
    }

    public String getSearch_key() {
        return search_key;
    }

    public void setSearch_key(String search_key) {
        this.search_key = search_key;
    }

    public List<LessonCategoryBean> getColumn() {
        return column;
    }

    public void setColumn(List<LessonCategoryBean> column) {
        this.column = column;
    }

    public List<LessonRecordEntity> getContent() {
        return content;
    }

    public void setContent(List<LessonRecordEntity> content) {
        this.content = content;
    }
}
