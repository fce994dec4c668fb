/*
 * A reply holder with getters only, filled by a reflective parser. The data is two levels deep,
 * with groups holding courses, so showing everything means walking each group's course_list in
 * turn. Fields and lists missing from the reply stay null.
 */
package com.ixnerix.yxt.bean;

import java.util.List;

/**
 * Reply for the practice list: groups, each with its name and the courses it holds.
 */
public class ResponsePracticeList {

    private Integer code;
    private List<DataDTO> data;
    private String message;

    public Integer getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * One group; its course_list may be null or empty.
     */
    public static class DataDTO {

        private Integer id;
        private String name;
        private List<CourseListDTO> course_list;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<CourseListDTO> getCourse_list() {
            return course_list;
        }

        /**
         * One course inside a group, with the same four fields as a course in ResponseDoctorClass;
         * vip is boxed and may be null.
         */
        public static class CourseListDTO {

            private Integer id;
            private String course_name;
            private String image;
            private Integer vip;

            public Integer getId() {
                return id;
            }

            public String getCourse_name() {
                return course_name;
            }

            public String getImage() {
                return image;
            }

            public Integer getVip() {
                return vip;
            }
        }
    }
}
