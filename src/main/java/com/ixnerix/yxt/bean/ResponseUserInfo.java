/*
 * Holds a user-info response: a code and message wrapping one user record with several region ids,
 * profile text fields, counters and a list of examine ids. Values pass through setters and getters
 * unchanged. The only default on read is the examine id list, which reads as empty when absent.
 * The outer data reference itself can be null, so callers check getData before reaching the
 * record.
 */
package com.ixnerix.yxt.bean;

import java.util.Collections;
import java.util.List;

public class ResponseUserInfo {

    private Integer code;
    private String message;
    /**
     * Null until set; getData returns it unchanged.
     */
    private DataDTO data;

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

    /**
     * User record. Boxed fields stay null until set, so reading getId, getLevel or similar into an
     * int without a check throws NullPointerException.
     */
    public static class DataDTO {

        private Integer admin_id;
        /**
         * The province, city, area, town and village ids are independent fields; nothing here
         * checks that they agree with one another, and region_name is stored separately from all
         * of them.
         */
        private Integer area_id;
        private String avatar;
        /**
         * Kept as an unparsed string with no format check.
         */
        private String birthday;
        private Integer city_id;
        /**
         * The only field that gets a default on read; see getExamine_ids.
         */
        private List<Integer> examine_ids;
        private Integer gold_num;
        private Integer id;
        private Integer is_doctor;
        private Integer level;
        private String name;
        private String nick_name;
        private String phone;
        private Integer province_id;
        private String region_name;
        private Integer sex;
        private Integer status;
        private Integer town_id;
        private Integer village_id;
        /**
         * Stored as a plain Integer; nothing here converts it to a date or compares it with the
         * current time.
         */
        private Integer vip_expire_time;
        private String wx_id;

        public Integer getAdmin_id() {
            return admin_id;
        }

        public Integer getArea_id() {
            return area_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBirthday() {
            return birthday;
        }

        public Integer getCity_id() {
            return city_id;
        }

        public List<Integer> getExamine_ids() {
            // A missing list reads as Collections.emptyList(), which is immutable; callers that
            // need to add ids must pass a new list to setExamine_ids.
            if(examine_ids==null)return Collections.emptyList();
            return examine_ids;
        }

        public Integer getGold_num() {
            return gold_num;
        }

        public Integer getId() {
            return id;
        }

        public Integer getIs_doctor() {
            return is_doctor;
        }

        public Integer getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getPhone() {
            return phone;
        }

        public Integer getProvince_id() {
            return province_id;
        }

        public String getRegion_name() {
            return region_name;
        }

        public Integer getSex() {
            return sex;
        }

        public Integer getStatus() {
            return status;
        }

        public Integer getTown_id() {
            return town_id;
        }

        public Integer getVillage_id() {
            return village_id;
        }

        public Integer getVip_expire_time() {
            return vip_expire_time;
        }

        public String getWx_id() {
            return wx_id;
        }

        public void setAdmin_id(Integer admin_id) {
            this.admin_id = admin_id;
        }

        public void setArea_id(Integer area_id) {
            this.area_id = area_id;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCity_id(Integer city_id) {
            this.city_id = city_id;
        }

        /**
         * Stores the caller's list reference directly, so later changes to that list show through
         * getExamine_ids.
         */
        public void setExamine_ids(List<Integer> examine_ids) {
            this.examine_ids = examine_ids;
        }

        public void setGold_num(Integer gold_num) {
            this.gold_num = gold_num;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIs_doctor(Integer is_doctor) {
            this.is_doctor = is_doctor;
        }

        public void setLevel(Integer level) {
            this.level = level;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setProvince_id(Integer province_id) {
            this.province_id = province_id;
        }

        public void setRegion_name(String region_name) {
            this.region_name = region_name;
        }

        public void setSex(Integer sex) {
            this.sex = sex;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setTown_id(Integer town_id) {
            this.town_id = town_id;
        }

        public void setVillage_id(Integer village_id) {
            this.village_id = village_id;
        }

        public void setVip_expire_time(Integer vip_expire_time) {
            this.vip_expire_time = vip_expire_time;
        }

        public void setWx_id(String wx_id) {
            this.wx_id = wx_id;
        }

    }
}
