/*
 * Holds a response with a numeric code, a message and one patient record as a nested DataDTO. The
 * getter for the record, and the getter for every record field, substitute a fallback for null: an
 * empty DataDTO, 0, an empty string, or 1 for sex. Callers can therefore read fields without null
 * checks, while code and message are returned as stored and can be null.
 */
package com.ixnerix.yxt.bean;

public class ResponseCreatePatient {

    private Integer code;
    private DataDTO data;
    private String message;

    public Integer getCode() {
        return code;
    }

    public DataDTO getData() {
        // A fresh empty DataDTO is built on each call and never stored, so setters called on it
        // are lost. On an unset response, getData().getName() yields an empty string.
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

    /**
     * One patient record. Each getter maps a null field to a fixed fallback, while the setters
     * store whatever they receive, including null.
     */
    public static class DataDTO {

        private Integer age;
        private String created_at;
        private Integer id;
        private String id_card;
        private String name;
        private String phone;
        private Integer sex;
        private String updated_at;
        private Integer user_id;

        public Integer getAge() {
            if (age == null) return 0;
            return age;
        }

        public String getCreated_at() {
            if (created_at == null) return "";
            return created_at;
        }

        public Integer getId() {
            if (id == null) return 0;
            return id;
        }

        public String getId_card() {
            if (id_card == null) return "";
            return id_card;
        }

        public String getName() {
            if (name == null) return "";
            return name;
        }

        public String getPhone() {
            if (phone == null) return "";
            return phone;
        }

        public Integer getSex() {
            // The fallback here is 1, not 0 as for the other numeric fields and for sex in
            // ResponsePatientList, so an absent sex reads as 1.
            if (sex == null) return 1;
            return sex;
        }

        public String getUpdated_at() {
            if (updated_at == null) return "";
            return updated_at;
        }

        public Integer getUser_id() {
            if (user_id == null) return 0;
            return user_id;
        }

        public void setAge(Integer age) {
            this.age = age;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setSex(Integer sex) {
            this.sex = sex;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setUser_id(Integer user_id) {
            this.user_id = user_id;
        }
    }
}
