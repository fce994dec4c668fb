/*
 * Holds a response with a code, a message and a DataDTO of id, user id, amount, bonus and
 * signature. Defaults come from field initialisers: data starts as an empty DataDTO, and its
 * fields start at 0, 0.0 or an empty string. A newly built response therefore already reads as
 * zeros, and the getters' null checks only matter after a setter stores null.
 */
package com.ixnerix.yxt.bean;

public class ResponseGetSettingData {

    private Integer code;
    /**
     * Initialised eagerly, so the null branch in getData is reached only after setData(null).
     */
    private DataDTO data = new DataDTO();
    private String message;

    public Integer getCode() {
        return code;
    }

    public DataDTO getData() {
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

        private Integer id = 0;
        private Integer user_id = 0;
        private Double amount = 0D;
        private Integer bonus = 0;
        private String signature = "";

        public Double getAmount() {
            // No null fallback here: after setAmount(null) this returns null, and unboxing it to
            // double throws NullPointerException.
            return amount;
        }

        public Integer getBonus() {
            if (bonus == null) return 0;
            return bonus;
        }

        public Integer getId() {
            if (id == null) return 0;
            return id;
        }

        public String getSignature() {
            if (signature == null) return "";
            return signature;
        }

        public Integer getUser_id() {
            if (user_id == null) return 0;
            return user_id;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public void setBonus(Integer bonus) {
            this.bonus = bonus;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setUser_id(Integer user_id) {
            this.user_id = user_id;
        }
    }
}
