/*
 * A read-only contact whose three strings stay null unless deserialization fills them.
 */
package com.ixnerix.yxt.model.bean;

import java.io.Serializable;

public class ContactsEntity implements Serializable {
    private String name;
    private String mobile;
    private String avatar;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatar() {
        return avatar;
    }
}
