/*
 * Holds one list of HomeEntity.SecionZyListDTO items; being Serializable, its items must be
 * serializable too.
 */
package com.ixnerix.yxt.model.bean;

import java.io.Serializable;
import java.util.List;

public class LessonRecommendListEntity implements Serializable {
    private List<HomeEntity.SecionZyListDTO> items;

    /**
     * Returns the field itself, not a copy, and null when nothing filled it.
     */
    public List<HomeEntity.SecionZyListDTO> getItems() {
        return items;
    }
}
