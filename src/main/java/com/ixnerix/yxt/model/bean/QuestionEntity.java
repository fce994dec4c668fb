/*
 * Holds one question with its text, answers, counts and options. user_answer is the only field
 * with a setter, so it is the one value that can change after deserialization.
 */
package com.ixnerix.yxt.model.bean;

import java.io.Serializable;
import java.util.List;

public class QuestionEntity implements Serializable {
    private int subject_id;
    /**
     * next_subject_id stays 0 when absent, so 0 cannot be told apart from a real id of 0.
     */
    private int next_subject_id;
    private int category_id;
    private int chapter_id;
    private int type;
    private String stem;
    private String description;
    private String image;
    private String explain;
    private String correct_answer;
    /**
     * Both answers are Strings, so comparing them uses equals rather than ==. A null user_answer
     * means none was received or set.
     */
    private String user_answer;
    private int favorite;
    private int done_number;
    private String error_ratio;
    private List<OptionsBean> options;

    public int getSubject_id() {
        return subject_id;
    }

    public int getNext_subject_id() {
        return next_subject_id;
    }

    public int getCategory_id() {
        return category_id;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public int getType() {
        return type;
    }

    public String getStem() {
        return stem;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getExplain() {
        return explain;
    }

    public String getCorrect_answer() {
        return correct_answer;
    }

    public String getUser_answer() {
        return user_answer;
    }

    public void setUser_answer(String user_answer) {
        this.user_answer = user_answer;
    }

    public int getFavorite() {
        return favorite;
    }

    public int getDone_number() {
        return done_number;
    }

    public String getError_ratio() {
        return error_ratio;
    }

    public List<OptionsBean> getOptions() {
        return options;
    }

    public static class OptionsBean implements Serializable {
        private int option_id;
        private String desc;

        public int getOption_id() {
            return option_id;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * Leaves option_id at 0 and desc null until deserialization fills them.
         */
        public OptionsBean() {
        }

        /**
         * Lets code build an option straight from its id and text without deserialization.
         */
        public OptionsBean(int option_id, String desc) {
            this.option_id = option_id;
            this.desc = desc;
        }
    }
}
