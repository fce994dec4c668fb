/*
 * A read-only card record; bank_nu is kept as text, so any leading zeros in the number are
 * preserved.
 */
package com.ixnerix.yxt.model.bean;

import java.io.Serializable;

public class BankCardInfoEntity implements Serializable {
    private int id;
    private String bank_name;
    private String bank_nu;

    public int getId() {
        return id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_nu() {
        return bank_nu;
    }
}
