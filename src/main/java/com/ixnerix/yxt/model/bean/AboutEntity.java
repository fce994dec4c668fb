/*
 * Holds one html string with no setter, so it stays null unless deserialization fills it.
 */
package com.ixnerix.yxt.model.bean;

import java.io.Serializable;

public class AboutEntity implements Serializable {
    private String html;

    public String getHtml() {
        return html;
    }
}
