/*
 * Read-only exam state: a status code plus two halves of one shape. Either half is null when it is
 * absent from the data, so callers check it before reading range or length.
 */
package com.ixnerix.yxt.model.bean;

import java.io.Serializable;

public class ExamEntity implements Serializable {
    private int status;
    private HalfBean first_half;
    private HalfBean second_half;

    public int getStatus() {
        return status;
    }

    public HalfBean getFirst_half() {
        return first_half;
    }

    public HalfBean getSecond_half() {
        return second_half;
    }

    /** One half of the exam: both halves have these fields. */
    public static class HalfBean implements Serializable {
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
