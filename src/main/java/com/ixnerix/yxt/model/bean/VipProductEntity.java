/*
 * Holds one product with two prices as doubles, a long expiry value and a review status code, all
 * read-only after deserialization.
 */
package com.ixnerix.yxt.model.bean;

import java.io.Serializable;

public class VipProductEntity implements Serializable {
    private int product_id;
    private String name;
    private double price;
    /**
     * price and price_now are separate doubles, and nothing here requires price_now to be the
     * lower one.
     */
    private double price_now;
    private long expire;
    private int certificate_review_status;

    public int getProduct_id() {
        return product_id;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public double getPrice_now() {
        return price_now;
    }

    public long getExpire() {
        return expire;
    }

    public int getCertificate_review_status() {
        return certificate_review_status;
    }
}
