/*
 * Holds a response with a code, a message and a DataDTO of three values: an experience count, a
 * certification flag and a reason string. The outer data getter and all three inner getters
 * replace null with an empty DataDTO, 0 or an empty string. A response with no data therefore
 * reads as count 0, flag 0 and an empty reason.
 */
package com.ixnerix.yxt.bean;

public class ResponseGetCertification {

    private Integer code;
    private DataDTO data;
    private String message;

    public Integer getCode() {
        return code;
    }

    public DataDTO getData() {
        // A new DataDTO is built on each call and not stored, so setting its fields changes
        // nothing in this response.
        if (data == null) return new DataDTO();
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataDTO {

        private Integer experience_num;
        private Integer is_certification;
        private String reason;

        public Integer getExperience_num() {
            if (experience_num == null) return 0;
            return experience_num;
        }

        public Integer getIs_certification() {
            if (is_certification == null) return 0;
            return is_certification;
        }

        public String getReason() {
            if (reason == null) return "";
            return reason;
        }

        public void setExperience_num(Integer experience_num) {
            this.experience_num = experience_num;
        }

        public void setIs_certification(Integer is_certification) {
            this.is_certification = is_certification;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
