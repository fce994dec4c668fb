/*
 * A read-only result with a title, counts of right and wrong answers, and a per-subject list. The
 * field and its getter are spelled currect_count, so renaming either changes the key that a
 * name-based parser looks for.
 */
package com.ixnerix.yxt.model.bean;

import java.io.Serializable;
import java.util.List;

public class ExamParseEntity implements Serializable {
    private String title;
    private int currect_count;
    private int err_count;
    private List<SubIdInfoListBean> sub_id_info_list;

    public String getTitle() {
        return title;
    }

    public int getCurrect_count() {
        return currect_count;
    }

    public int getErr_count() {
        return err_count;
    }

    public List<SubIdInfoListBean> getSub_id_info_list() {
        return sub_id_info_list;
    }

    public static class SubIdInfoListBean implements Serializable {
        private int subject_id;
        private int log;

        public int getSubject_id() {
            return subject_id;
        }

        public int getLog() {
            return log;
        }
    }
}
