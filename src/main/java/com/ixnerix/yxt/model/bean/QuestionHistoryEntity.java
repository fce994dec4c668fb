/*
 * Plain holder of eleven ints and two strings with a getter and setter per field and no parcel or
 * serialization support. Nothing in it validates or derives values, so each field keeps whatever
 * the caller sets, with 0 or null by default.
 */
package com.ixnerix.yxt.model.bean;

public class QuestionHistoryEntity {
    /**
     * subject_count, count and length are separate fields; this class does not tie any of them to
     * another.
     */
    private int subject_count;
    private int category_id;
    private int chapter_id;
    private String chapter_name;
    private int answer_type;
    private String name;
    /**
     * pass_score and score are stored side by side but never compared here; any pass or fail
     * result has to be computed by the code that reads them.
     */
    private int pass_score;
    private int score;
    private int count;
    private int length;
    /**
     * limit_repeat and lave are independent ints; no setter keeps one within the bounds of the
     * other.
     */
    private int limit_repeat;
    private int lave;

    /**
     * Also present in QuestionErrorEntity with the same name and int type, so a value can be
     * copied between the two without conversion.
     */
    private int exam_answer_subject_future_id;

    public int getLave() {
        return lave;
    }

    public int getLimit_repeat() {
        return limit_repeat;
    }

    public void setLave(int lave) {
        this.lave = lave;
    }

    public void setLimit_repeat(int limit_repeat) {
        this.limit_repeat = limit_repeat;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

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

    public int getAnswer_type() {
        return answer_type;
    }

    public void setAnswer_type(int answer_type) {
        this.answer_type = answer_type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPass_score() {
        return pass_score;
    }

    public void setPass_score(int pass_score) {
        this.pass_score = pass_score;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getSubject_count() {
        return subject_count;
    }

    public void setSubject_count(int subject_count) {
        this.subject_count = subject_count;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }


    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getExam_answer_subject_future_id() {
        return exam_answer_subject_future_id;
    }

    public void setExam_answer_subject_future_id(int exam_answer_subject_future_id) {
        this.exam_answer_subject_future_id = exam_answer_subject_future_id;
    }
}
