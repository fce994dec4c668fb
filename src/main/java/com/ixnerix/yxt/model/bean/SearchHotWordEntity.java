/*
 * Holds a single title string in a package-private field.
 */
package com.ixnerix.yxt.model.bean;

public class SearchHotWordEntity {

    String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
