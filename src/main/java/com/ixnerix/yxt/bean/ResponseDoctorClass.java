/*
 * A reply holder with getters only, filled by a reflective parser. The outer data object wraps the
 * page's list, so the courses are read as getData().getData(). Every field and list stays null
 * when the reply lacks it.
 */
package com.ixnerix.yxt.bean;

import java.util.List;

/**
 * Paged course list of one doctor (/app/doctor/get_course_list).
 */
public class ResponseDoctorClass {

    private Integer code;
    private DataDTOX data;
    private String message;

    public Integer getCode() {
        return code;
    }

    public DataDTOX getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * A wrapper, not the list: its own data field holds the courses.
     */
    public static class DataDTOX {

        private List<DataDTO> data;

        public List<DataDTO> getData() {
            return data;
        }

        /**
         * One course; vip is boxed, so comparing it with a number needs a null check first.
         */
        public static class DataDTO {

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
