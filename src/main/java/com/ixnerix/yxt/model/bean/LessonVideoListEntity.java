/*
 * Pairs a received total with a list of LessonRecordEntity items. The total is not computed from
 * the list, so the two may differ.
 */
package com.ixnerix.yxt.model.bean;

import java.io.Serializable;
import java.util.List;

public class LessonVideoListEntity implements Serializable {
    private int total;
    private List<LessonRecordEntity> items;

    public int getTotal() {
        return total;
    }

    public List<LessonRecordEntity> getItems() {
        return items;
    }
}
