/*
 * Holds the result of submitting an exam paper as seven primitive int fields with plain getters
 * and setters and no other logic.
 */
package com.ixnerix.yxt.bean;

public class ResponseSubmitExamPaper {

    /**
     * Every field is a primitive int, so an unset value reads as 0 and cannot be told apart from a
     * real zero, and no getter can return null.
     */
    private int answer_type;
    private int category_id;
    private int chapter_id;
    private int costed;
    private int grade;
    private int score;
    private int status;

    public int getAnswer_type() {
        return answer_type;
    }

    public int getCategory_id() {
        return category_id;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public int getCosted() {
        return costed;
    }

    public int getGrade() {
        return grade;
    }

    public int getScore() {
        return score;
    }

    public int getStatus() {
        return status;
    }

    public void setAnswer_type(int answer_type) {
        this.answer_type = answer_type;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setCosted(int costed) {
        this.costed = costed;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
