/*
 * Read-only course entry filled by deserialization. courseId is a boxed Integer, so it is null
 * when absent and throws if it is unboxed into an int, while plainId falls back to 0.
 */
package com.ixnerix.yxt.model.bean;

import java.io.Serializable;

public class BonusCourseEntity implements Serializable {
    private Integer courseId;
    private int plainId;
    private String bonus;
    private String courseName;
    private String image;
    private String materialType;

    public Integer getCourseId() {
        return courseId;
    }

    public int getPlainId() {
        return plainId;
    }

    public String getBonus() {
        return bonus;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getImage() {
        return image;
    }

    public String getMaterialType() {
        return materialType;
    }
}
