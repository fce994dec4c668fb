/*
 * A reply holder with getters only, filled by a reflective parser. Next to the code and message it
 * holds one doctor object, not a list, so data is null when the reply carries no doctor.
 */
package com.ixnerix.yxt.bean;

/**
 * Reply for one doctor's detail, shown in the header of the doctor's case list.
 */
public class ResponseDoctorDetail {

    private Integer code;
    private DataDTO data;
    private String message;

    public Integer getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Four plain strings with no checks; any one the reply leaves out stays null.
     */
    public static class DataDTO {

        private String name;
        private String position;
        private String description;
        private String head_image;

        public String getName() {
            return name;
        }

        public String getPosition() {
            return position;
        }

        public String getDescription() {
            return description;
        }

        public String getHead_image() {
            return head_image;
        }
    }
}
