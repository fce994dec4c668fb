/*
 * A reply holder with getters only, filled by a reflective parser, whose nesting follows the
 * reply. The outer data object wraps the list of courses, and each course carries its own list of
 * doctors. Any field missing from the reply stays null, lists included, so callers check before
 * looping.
 */
package com.ixnerix.yxt.bean;

import java.util.List;

/**
 * Paged course list of /app/course/list_doctor (analysis share and doctor experience), each
 * course with its doctors.
 */
public class ResponseAnalysisShare {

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
     * This is a wrapper object, not the list itself: the courses sit in its own data field, so
     * they are read as getData().getData().
     */
    public static class DataDTOX {

        private List<DataDTO> data;

        public List<DataDTO> getData() {
            return data;
        }

        /**
         * One course with its name, description, image, vip value and the doctors attached to it.
         */
        public static class DataDTO {

            private String course_name;
            private String description;
            private List<DoctorListDTO> doctor_list;
            private Integer id;
            private String image;
            /**
             * vip is a boxed Integer and may be null, so it needs a null check before it is
             * compared with a number.
             */
            private Integer vip;

            public String getCourse_name() {
                return course_name;
            }

            public String getDescription() {
                return description;
            }

            public List<DoctorListDTO> getDoctor_list() {
                return doctor_list;
            }

            public Integer getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public Integer getVip() {
                return vip;
            }

            /**
             * One doctor shown on a course: picture, hospital, name and position, each a string
             * that is null if missing.
             */
            public static class DoctorListDTO {

                private String head_image;
                private String hospital;
                private String name;
                private String position;

                public String getHead_image() {
                    return head_image;
                }

                public String getHospital() {
                    return hospital;
                }

                public String getName() {
                    return name;
                }

                public String getPosition() {
                    return position;
                }
            }
        }
    }
}
