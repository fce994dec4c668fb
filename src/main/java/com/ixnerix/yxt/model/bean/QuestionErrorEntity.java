/*
 * Plain holder of four int fields and one string name, with getters and setters and no parcel or
 * serialization support; ints default to 0 and name to null.
 */
package com.ixnerix.yxt.model.bean;

public class QuestionErrorEntity {
    private int category_id;
    private int chapter_type;
    /**
     * count is a plain int with no range check; this class does not derive it from the other
     * fields.
     */
    private int count;
    private int exam_answer_subject_future_id;
    private String name;

    public int getChapter_type() {
        return chapter_type;
    }

    public void setChapter_type(int chapter_type) {
        this.chapter_type = chapter_type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getExam_answer_subject_future_id() {
        return exam_answer_subject_future_id;
    }

    public void setExam_answer_subject_future_id(int exam_answer_subject_future_id) {
        this.exam_answer_subject_future_id = exam_answer_subject_future_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }
}
