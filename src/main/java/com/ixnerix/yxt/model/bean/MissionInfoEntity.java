/*
 * Holds one task's summary and the list of courses under it. The summary's counters are received
 * values, so nothing here ties course_count to the list's size.
 */
package com.ixnerix.yxt.model.bean;

import java.io.Serializable;
import java.util.List;

public class MissionInfoEntity implements Serializable {
    private TaskBean task;
    private List<TaskCourseListBean> task_course_list;

    public TaskBean getTask() {
        return task;
    }

    public List<TaskCourseListBean> getTask_course_list() {
        return task_course_list;
    }

    public static class TaskBean implements Serializable {
        private String description;
        private int score;
        private int status;
        private int task_type;
        private int already;
        /**
         * already and course_count are ints, so a ratio of the two needs a cast: 3 / 4 gives 0,
         * but 3.0 / 4 gives 0.75.
         */
        private int course_count;
        /**
         * etime is a long whose unit this class does not fix.
         */
        private long etime;

        public String getDescription() {
            return description;
        }

        public int getScore() {
            return score;
        }

        public int getStatus() {
            return status;
        }

        public int getTask_type() {
            return task_type;
        }

        public int getAlready() {
            return already;
        }

        public int getCourse_count() {
            return course_count;
        }

        public long getEtime() {
            return etime;
        }
    }

    public static class TaskCourseListBean implements Serializable {
        private int contentid;
        private String title;
        private String image;
        /**
         * Each course has its own int status, separate from the task's status.
         */
        private int status;

        public int getContentid() {
            return contentid;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public int getStatus() {
            return status;
        }
    }
}
