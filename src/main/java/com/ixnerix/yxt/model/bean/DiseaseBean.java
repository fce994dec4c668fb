/*
 * Wraps a single LessonCategoryBean list under the key sub, which is null when absent.
 */
package com.ixnerix.yxt.model.bean;

import java.io.Serializable;
import java.util.List;

public class DiseaseBean implements Serializable {
    private List<LessonCategoryBean> sub;

    public List<LessonCategoryBean> getSub() {
        return sub;
    }
}
