/*
 * Holds a name, an amount kept as text and an int time; the amount must be parsed before any
 * arithmetic.
 */
package com.ixnerix.yxt.model.bean;

import java.io.Serializable;

public class SurplusEntity implements Serializable {
    private String name;
    private String money;
    private int time;

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    public int getTime() {
        return time;
    }
}
