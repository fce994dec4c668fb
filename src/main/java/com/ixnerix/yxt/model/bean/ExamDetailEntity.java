/*
 * A read-only exam result holding correct and incorrect counts, the test it belongs to, and one
 * answer record per subject. The counts come from the data and are not derived here from
 * useranswer.
 */
package com.ixnerix.yxt.model.bean;

import java.io.Serializable;
import java.util.List;

public class ExamDetailEntity implements Serializable {
    private int correct;
    private int incorrect;
    private TestingBean testing;
    private List<UseranswerBean> useranswer;

    public int getCorrect() {
        return correct;
    }

    public int getIncorrect() {
        return incorrect;
    }

    public TestingBean getTesting() {
        return testing;
    }

    public List<UseranswerBean> getUseranswer() {
        return useranswer;
    }

    public static class TestingBean implements Serializable {
        private int id;
        private int courseid;
        private String content;

        public int getId() {
            return id;
        }

        public int getCourseid() {
            return courseid;
        }

        public String getContent() {
            return content;
        }
    }

    /**
     * One answer record; correct is an int rather than a boolean, so callers compare it with the
     * value the data uses for a right answer.
     */
    public static class UseranswerBean implements Serializable {
        private int subjectid;
        private int correct;

        public int getSubjectid() {
            return subjectid;
        }

        public int getCorrect() {
            return correct;
        }
    }
}
