/*
 * Wraps a price calculation response: a code, a message and a DataDTO of fees. getData substitutes
 * a fresh empty DataDTO when none was received, and every fee getter substitutes 0 for null, so
 * any fee can be read without null checks.
 */
package com.ixnerix.yxt.bean;

public class ResponseCalculatePrice {

    /**
     * code : 200
     * data : {"consultation_fee":0,"decoction_fee":890,"express_fee":1000,"medicine_fee":4501,"medicine_prep_fee":0,"total_fee":6391}
     * message : 处理成功
     */

    private Integer code;
    private DataDTO data;
    private String message;

    public Integer getCode() {
        return code;
    }

    /**
     * Returns a new DataDTO on each call while data is null, so values set on that result are
     * lost, and a later getData returns another blank instance.
     */
    public DataDTO getData() {
        if (data == null) {
            return new DataDTO();
        }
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
     * Every fee is a whole Integer, so any display with decimals has to be formatted outside this
     * class.
     */
    public static class DataDTO {
        /**
         * consultation_fee : 0  问诊费用
         * decoction_fee : 890  煎药费用
         * express_fee : 1000   快递费用
         * medicine_fee : 4501  药品费用
         * medicine_prep_fee : 0 小处方费
         * total_fee : 6391 总费用
         */

        private Integer consultation_fee;
        private Integer decoction_fee;
        private Integer express_fee;
        private Integer medicine_fee;
        private Integer medicine_prep_fee;
        /**
         * total_fee is stored as received, and nothing here adds up the other fees, so in the
         * sample above the match of 890 + 1000 + 4501 with 6391 comes from the response and not
         * from this class.
         */
        private Integer total_fee;

        public Integer getConsultation_fee() {
            // When consultation_fee is missing from the response this returns 0, the same as an
            // explicit 0, so the two cases cannot be told apart.
            if (consultation_fee == null) {
                return 0;
            }
            return consultation_fee;
        }

        public Integer getDecoction_fee() {
            if (decoction_fee == null) {
                return 0;
            }
            return decoction_fee;
        }

        public Integer getExpress_fee() {
            if (express_fee == null) {
                return 0;
            }
            return express_fee;
        }

        public Integer getMedicine_fee() {
            if (medicine_fee == null) {
                return 0;
            }
            return medicine_fee;
        }

        public Integer getMedicine_prep_fee() {
            if (medicine_prep_fee == null) {
                return 0;
            }
            return medicine_prep_fee;
        }

        public Integer getTotal_fee() {
            if (total_fee == null) {
                return 0;
            }
            return total_fee;
        }

        public void setConsultation_fee(Integer consultation_fee) {
            this.consultation_fee = consultation_fee;
        }

        public void setDecoction_fee(Integer decoction_fee) {
            this.decoction_fee = decoction_fee;
        }

        public void setExpress_fee(Integer express_fee) {
            this.express_fee = express_fee;
        }

        public void setMedicine_fee(Integer medicine_fee) {
            this.medicine_fee = medicine_fee;
        }

        public void setMedicine_prep_fee(Integer medicine_prep_fee) {
            this.medicine_prep_fee = medicine_prep_fee;
        }

        public void setTotal_fee(Integer total_fee) {
            this.total_fee = total_fee;
        }
    }
}
