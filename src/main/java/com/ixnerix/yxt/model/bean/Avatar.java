/*
 * Wraps one avatar string, read-only and null until deserialization sets it.
 */
package com.ixnerix.yxt.model.bean;

import java.io.Serializable;

public class Avatar implements Serializable {
    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
