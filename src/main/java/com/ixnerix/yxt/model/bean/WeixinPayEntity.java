/*
 * Holds the parameters of one payment request, read-only once deserialized. Gson maps each field
 * by its own name, except packageX.
 */
package com.ixnerix.yxt.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WeixinPayEntity implements Serializable {
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * The key is package, a reserved word in Java, so the field takes another name and this
     * annotation restores the key for Gson.
     */
    @SerializedName("package")
    private String packageX;
    private String noncestr;
    private long timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
