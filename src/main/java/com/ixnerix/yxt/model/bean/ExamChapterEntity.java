/*
 * Models an exam chapter group as a plain bean: an entry with a name, id and image, plus a list of
 * ExamChapterListBean items. Each item carries its own chapter id, name, image and progress
 * counters. Nothing is computed; values are only stored and returned. The sample comments show the
 * key each field lines up with.
 */
package com.ixnerix.yxt.model.bean;

import java.util.List;

public class ExamChapterEntity {
    /**
     * chapter_name : 章节名称
     * id : 177
     * exam_chapter_list : [{"chapter_id":0,"chapter_name":"章节名称","exam_answer_subject_future_id":0,"image":"http://图片的地址.png","test_count_already":0,"test_count_total":0,"course_count_already":0,"course_count_total":0}]
     */

    private String chapter_name;
    private int id;
    private String image;
    /**
     * Nothing initializes this list, so it stays null until set. Callers that iterate it need a
     * null check before the loop.
     */
    private List<ExamChapterListBean> exam_chapter_list;

    public String getChapter_name() {
        return chapter_name;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<ExamChapterListBean> getExam_chapter_list() {
        return exam_chapter_list;
    }

    public void setExam_chapter_list(List<ExamChapterListBean> exam_chapter_list) {
        this.exam_chapter_list = exam_chapter_list;
    }

    /**
     * Being a static nested class, it can be created on its own without an enclosing
     * ExamChapterEntity, which list elements require.
     */
    public static class ExamChapterListBean {
        /**
         * chapter_id : 0
         * chapter_name : 章节名称
         * exam_answer_subject_future_id : 0
         * image : http://图片的地址.png
         * test_count_already : 0
         * test_count_total : 0
         * course_count_already : 0
         * course_count_total : 0
         */

        private int chapter_id;
        private String chapter_name;
        private int exam_answer_subject_future_id;
        private String image;
        /**
         * Progress is held as separate done and total counts, one pair for tests and one for
         * courses. No ratio is computed here, and the sample shows totals of 0, so a ratio built
         * from them needs a guard against dividing by zero.
         */
        private int test_count_already;
        private int test_count_total;
        private int course_count_already;
        private int course_count_total;
        /**
         * ended has no entry in the sample above; as an int it reads 0 whenever it has not been
         * set.
         */
        private int ended;

        public int getChapter_id() {
            return chapter_id;
        }

        public void setChapter_id(int chapter_id) {
            this.chapter_id = chapter_id;
        }

        public String getChapter_name() {
            return chapter_name;
        }

        public void setChapter_name(String chapter_name) {
            this.chapter_name = chapter_name;
        }

        public int getExam_answer_subject_future_id() {
            return exam_answer_subject_future_id;
        }

        public void setExam_answer_subject_future_id(int exam_answer_subject_future_id) {
            this.exam_answer_subject_future_id = exam_answer_subject_future_id;
        }


        public int getTest_count_already() {
            return test_count_already;
        }

        public void setTest_count_already(int test_count_already) {
            this.test_count_already = test_count_already;
        }

        public int getTest_count_total() {
            return test_count_total;
        }

        public void setTest_count_total(int test_count_total) {
            this.test_count_total = test_count_total;
        }

        public int getCourse_count_already() {
            return course_count_already;
        }

        public void setCourse_count_already(int course_count_already) {
            this.course_count_already = course_count_already;
        }

        public int getCourse_count_total() {
            return course_count_total;
        }

        public void setCourse_count_total(int course_count_total) {
            this.course_count_total = course_count_total;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getEnded() {
            return ended;
        }

        public void setEnded(int ended) {
            this.ended = ended;
        }
    }
}
