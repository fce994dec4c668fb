/*
 * Holds one user's account data: identity and token, profile, region as paired ids and names,
 * several int status codes, counters, a balance and a nested organisation record. All fields are
 * private with getters only, so the object is a read-only snapshot of what was deserialized, and a
 * change needs a new instance. Missing ints and longs read as 0; missing strings and the nested
 * record read as null.
 */
package com.ixnerix.yxt.model.bean;

import java.io.Serializable;

public class LoginResultEntity implements Serializable {
    private int userid;
    private String token;
    private String name;
    private String mobile;
    private String avatar;
    private int sex;
    private String birthday;
    /**
     * Each region level comes as an id and a name stored separately, so nothing here keeps the two
     * consistent.
     */
    private int province_id;
    private String province_name;
    private int city_id;
    private String city_name;
    private int area_id;
    private String area_name;
    private int town_id;
    private String town_name;
    private int salesman;
    private int vip_status;
    /**
     * vip_expired is a long while vip_status is an int code. This class does not relate the two,
     * so each must be read on its own.
     */
    private long vip_expired;
    private int certificate_review_status;
    private int wx_bind;
    private int user_tag;
    private int msg;
    private int score;
    /**
     * A float keeps only about seven significant digits, so 12345678.9f stores 12345679.
     */
    private float balance;
    private GovinfoBean govinfo;

    public int getUserid() {
        return userid;
    }

    public String getToken() {
        return token;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getProvince_id() {
        return province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public int getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public int getArea_id() {
        return area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public int getTown_id() {
        return town_id;
    }

    public String getTown_name() {
        return town_name;
    }

    public int getSalesman() {
        return salesman;
    }

    public int getVip_status() {
        return vip_status;
    }

    public long getVip_expired() {
        return vip_expired;
    }

    public int getCertificate_review_status() {
        return certificate_review_status;
    }

    public int getWx_bind() {
        return wx_bind;
    }

    public int getUser_tag() {
        return user_tag;
    }

    public int getMsg() {
        return msg;
    }

    public int getScore() {
        return score;
    }

    public float getBalance() {
        return balance;
    }

    public GovinfoBean getGovinfo() {
        return govinfo;
    }

    /**
     * Its area_id is a separate field from the outer class's area_id and may hold a different
     * value.
     */
    public static class GovinfoBean implements Serializable {
        private int gov_id;
        private String gov_name;
        private String gov_nav_name;
        private int ismanager;
        private String superiors;
        private int govinfo_town_id;
        private int area_id;
        private int village_id;

        public int getGov_id() {
            return gov_id;
        }

        public String getGov_name() {
            return gov_name;
        }

        public String getGov_nav_name() {
            return gov_nav_name;
        }

        public int getIsmanager() {
            return ismanager;
        }

        public String getSuperiors() {
            return superiors;
        }

        public int getGovinfo_town_id() {
            return govinfo_town_id;
        }

        public int getArea_id() {
            return area_id;
        }

        public int getVillage_id() {
            return village_id;
        }
    }
}
