/*
 * Holds a summary response whose nested record carries a name, an avatar and three counts, with
 * defaults so callers rarely meet null. The data object and its fields start filled in, and the
 * count getters map null back to 0.
 */
package com.ixnerix.yxt.bean;

public class ResponseWritePrescriptionData {

    private Integer code;
    private String message;
    /**
     * Starts as an empty record so getData is non-null on a fresh instance; setData(null) can
     * still clear it.
     */
    private DataDTO data= new DataDTO();

    public Integer getCode() {
        return code;
    }

    public DataDTO getData() {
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
        /**
         * Name and avatar start as empty strings, but their setters accept null and their getters
         * then return null unchanged.
         */
        private String name ="";
        private String avatar="";
        private Integer patient_num=0;
        private Integer order_num=0;
        private Integer medical_num=0;

        public String getAvatar() {
            return avatar;
        }

        /**
         * Returns 0 instead of null, e.g. after setMedical_num(null), so unboxing the result
         * cannot throw; getOrder_num and getPatient_num do the same.
         */
        public Integer getMedical_num() {
            return medical_num==null?0:medical_num;
        }

        public String getName() {
            return name;
        }

        public Integer getOrder_num() {
            return order_num==null?0:order_num;
        }

        public Integer getPatient_num() {
            return patient_num==null?0:patient_num;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setMedical_num(Integer medical_num) {
            this.medical_num = medical_num;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrder_num(Integer order_num) {
            this.order_num = order_num;
        }

        public void setPatient_num(Integer patient_num) {
            this.patient_num = patient_num;
        }

    }
}
