/*
 * A read-only pair of name and value strings; HerbalEntity uses it for both its summary and its
 * attribute lists.
 */
package com.ixnerix.yxt.model.bean;

import java.io.Serializable;

public class HerbalCommonEntity implements Serializable {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
