/*
 * Holds one order as three nested groups: the item with its count, price and times, the shipment
 * number with its trace entries, and the recipient's contact and address. Every field is private
 * with only a getter, so only deserialization or reflection can set values. Anything the source
 * omits stays null for objects and strings and 0 for numbers. Each nested class is Serializable
 * too, so the whole tree can go through Java serialization without a NotSerializableException.
 */
package com.ixnerix.yxt.model.bean;

import java.io.Serializable;
import java.util.List;

public class IndustryOrderEntity implements Serializable {
    private DrugBean drug;
    private ExpressBean express;
    private UserInfoBean user_info;

    public DrugBean getDrug() {
        return drug;
    }

    public ExpressBean getExpress() {
        return express;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    /**
     * This is not LessonIndustryEntity.DrugBean, which has the same simple name but other fields,
     * so imports must name the outer class.
     */
    public static class DrugBean implements Serializable {
        private int id;
        private String order_no;
        private String drug_name;
        private String drug_image;
        private int drug_total;
        /**
         * drug_total is an int but drug_price_total is a String, so any arithmetic on the price
         * needs parsing first and fails on text that is not a number.
         */
        private String drug_price_total;
        private int status;
        private String time;
        private long time_add;

        public int getId() {
            return id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getDrug_name() {
            return drug_name;
        }

        public String getDrug_image() {
            return drug_image;
        }

        public int getDrug_total() {
            return drug_total;
        }

        public String getDrug_price_total() {
            return drug_price_total;
        }

        public int getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }

        public long getTime_add() {
            return time_add;
        }
    }

    public static class ExpressBean implements Serializable {
        private String number;
        /**
         * This is null, not empty, when no traces arrived, so code that loops over it needs a null
         * check first.
         */
        private List<TracesBean> traces;

        public String getNumber() {
            return number;
        }

        public List<TracesBean> getTraces() {
            return traces;
        }

        public static class TracesBean implements Serializable {
            private String time;
            private String desc;

            public String getTime() {
                return time;
            }

            public String getDesc() {
                return desc;
            }
        }
    }

    public static class UserInfoBean implements Serializable {
        private String contact;
        private String mobile;
        private String province_name;
        private String city_name;
        private String area_name;
        private String town_name;
        private String address;

        public String getContact() {
            return contact;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getTown_name() {
            return town_name;
        }

        public String getAddress() {
            return address;
        }
    }
}
