package com.ixnerix.yxt.model.bean;

import java.io.Serializable;

public class ExamEntity implements Serializable {
    private int status;
    private First_halfBean first_half;
    private Second_halfBean second_half;

    public int getStatus() {
        return status;
    }

    public First_halfBean getFirst_half() {
        return first_half;
    }

    public Second_halfBean getSecond_half() {
        return second_half;
    }

    public static class First_halfBean implements Serializable {
        private int range;
        private int length;
        private int exam_answer_subject_future_id;

        public int getRange() {
            return range;
        }

        public int getLength() {
            return length;
        }

        public int getExam_answer_subject_future_id() {
            return exam_answer_subject_future_id;
        }
    }

    public static class Second_halfBean implements Serializable {
        private int range;
        private int length;
        private int exam_answer_subject_future_id;

        public int getRange() {
            return range;
        }

        public int getLength() {
            return length;
        }

        public int getExam_answer_subject_future_id() {
            return exam_answer_subject_future_id;
        }
    }
}
