/*
 * Holds one entry of a list as plain mutable fields, each with a matching getter and setter and no
 * logic or validation. Number fields default to zero and name and image to null until set. The two
 * prices are kept independently, so nothing ties price_now to price.
 */
package com.ixnerix.yxt.model.bean;

public class TrainListEntity {

    private int category_id;
    private String name;
    private String image;
    /**
     * pay_status and free are ints, not booleans, so their meaning depends on the integer codes
     * callers agree on.
     */
    private int pay_status;
    /**
     * Prices are doubles, so sums or comparisons of them are subject to binary floating-point
     * rounding.
     */
    private double price;
    private double price_now;
    private int product_id;
    private int pay_total;
    /**
     * free is stored separately from the prices, so an entry can be marked free while still
     * carrying a nonzero price.
     */
    private int free;

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getPrice_now() {
        return price_now;
    }

    public void setPrice_now(double price_now) {
        this.price_now = price_now;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public int getPay_total() {
        return pay_total;
    }

    public void setPay_total(int pay_total) {
        this.pay_total = pay_total;
    }

    public int getFree() {
        return free;
    }

    public void setFree(int free) {
        this.free = free;
    }
}
