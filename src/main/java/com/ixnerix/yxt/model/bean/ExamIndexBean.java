/*
 * Read-only aggregate of counts, ids, a chapter name, a banner and a category list, filled by
 * deserialization. The nested objects and the list are null when absent while the ints default to
 * 0, so callers check the objects before using them.
 */
package com.ixnerix.yxt.model.bean;

import java.io.Serializable;
import java.util.List;

public class ExamIndexBean implements Serializable {
    private int current_category_id;
    private int err_count;
    private int favorite_count;
    private int exam_answer_subject_future_id;
    private int exam_err_subject_future_id;
    /**
     * already and total arrive as two separate ints; a fraction built from them must guard against
     * a total of 0, and already 3 with total 10 gives 30%.
     */
    private int last_test_schedule_already;
    private int last_test_schedule_total;
    private ChapterInfoBean chapter_info;
    /**
     * Unlike the other fields this one is camelCase, so a parser that maps by field name needs the
     * data's key spelled exactly examCategoryBanner.
     */
    private ExamCategoryBannerBean examCategoryBanner;
    private List<ExamCategoryListBean> exam_category_list;

    public int getCurrent_category_id() {
        return current_category_id;
    }

    public int getErr_count() {
        return err_count;
    }

    public int getFavorite_count() {
        return favorite_count;
    }

    public int getExam_answer_subject_future_id() {
        return exam_answer_subject_future_id;
    }

    public int getExam_err_subject_future_id() {
        return exam_err_subject_future_id;
    }

    public int getLast_test_schedule_already() {
        return last_test_schedule_already;
    }

    public int getLast_test_schedule_total() {
        return last_test_schedule_total;
    }

    public ChapterInfoBean getChapter_info() {
        return chapter_info;
    }

    public ExamCategoryBannerBean getExamCategoryBanner() {
        return examCategoryBanner;
    }

    public List<ExamCategoryListBean> getExam_category_list() {
        return exam_category_list;
    }

    public static class ChapterInfoBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class ExamCategoryBannerBean implements Serializable {
        private String banner;
        private String weburl;

        public String getBanner() {
            return banner;
        }

        public String getWeburl() {
            return weburl;
        }
    }

    public static class ExamCategoryListBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }
}
