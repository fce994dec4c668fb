/*
 * Holds one question record as a mutable object: its ids, stem, optional image, options, correct
 * and user answers, explanation, statistics and favorite flag. Every getter returns the stored
 * value unchanged, so any field that was never set reads as null. The nested OptionsBean carries
 * one choice with its id, its text and a correct marker.
 */
package com.ixnerix.yxt.bean;

import java.util.List;

/**
 * The Integer fields are boxed, so unset values stay null, and unboxing one of them into an int
 * throws NullPointerException.
 */
public class QuestionBean {
    private Integer category_id;

    private Integer chapter_id;

    private String correct_answer;

    private String description;

    private Integer done_number;

    /**
     * Kept as a String, so nothing here parses it as a number, and any arithmetic on it needs a
     * conversion first.
     */
    private String error_ratio;

    private String explain;

    private Integer favorite;

    private String image;

    /**
     * Null when unset, and nothing here checks whether it points to an existing question.
     */
    private Integer next_subject_id;

    private Integer number;

    /**
     * setOptions stores the given list reference and getOptions returns that same list, so a
     * change made through either one is seen by the other.
     */
    private List<OptionsBean> options;

    private String stem;

    private Integer subject_id;

    private Integer total;

    private Integer type;

    /**
     * Both answers are plain strings, and nothing here compares user_answer with correct_answer.
     */
    private String user_answer;

    public Integer getCategory_id() {
        return category_id;
    }

    public Integer getChapter_id() {
        return chapter_id;
    }

    public String getCorrect_answer() {
        return correct_answer;
    }

    public String getDescription() {
        return description;
    }

    public Integer getDone_number() {
        return done_number;
    }

    public String getError_ratio() {
        return error_ratio;
    }

    public String getExplain() {
        return explain;
    }

    public Integer getFavorite() {
        return favorite;
    }

    public String getImage() {
        return image;
    }

    public Integer getNext_subject_id() {
        return next_subject_id;
    }

    public Integer getNumber() {
        return number;
    }

    public List<OptionsBean> getOptions() {
        return options;
    }

    public String getStem() {
        return stem;
    }

    public Integer getSubject_id() {
        return subject_id;
    }

    public Integer getTotal() {
        return total;
    }

    public Integer getType() {
        return type;
    }

    public String getUser_answer() {
        return user_answer;
    }

    public void setCategory_id(Integer category_id) {
        this.category_id = category_id;
    }

    public void setChapter_id(Integer chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setCorrect_answer(String correct_answer) {
        this.correct_answer = correct_answer;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDone_number(Integer done_number) {
        this.done_number = done_number;
    }

    public void setError_ratio(String error_ratio) {
        this.error_ratio = error_ratio;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setFavorite(Integer favorite) {
        this.favorite = favorite;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setNext_subject_id(Integer next_subject_id) {
        this.next_subject_id = next_subject_id;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public void setOptions(List<OptionsBean> options) {
        this.options = options;
    }

    public void setStem(String stem) {
        this.stem = stem;
    }

    public void setSubject_id(Integer subject_id) {
        this.subject_id = subject_id;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUser_answer(String user_answer) {
        this.user_answer = user_answer;
    }

    /**
     * Has no no-argument constructor, so every instance is built with an option_id and a desc, and
     * correct stays null until setCorrect is called.
     */
    public static class OptionsBean {
        private Integer correct;

        private String desc;

        private Integer option_id;

        public OptionsBean(Integer option_id, String desc) {
            this.desc = desc;
            this.option_id = option_id;
        }

        public Integer getCorrect() {
            return correct;
        }

        public String getDesc() {
            return desc;
        }

        public Integer getOption_id() {
            return option_id;
        }

        public void setCorrect(Integer correct) {
            this.correct = correct;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setOption_id(Integer option_id) {
            this.option_id = option_id;
        }
    }

}
