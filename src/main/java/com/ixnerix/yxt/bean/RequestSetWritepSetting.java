/*
 * Holds three settings, an amount, a bonus flag and a signature, with getters returning the stored
 * values unchanged.
 */
package com.ixnerix.yxt.bean;

public class RequestSetWritepSetting {
    /**
     * Stored as a Double, so a decimal amount may not be represented exactly.
     */
    private Double amount;
    private Integer bonus; // 打赏  0：无，1：有
    private String signature; // "签字",

    public Double getAmount(){return amount;}
    public Integer getBonus(){return bonus;}
    public String getSignature(){return signature;}

    public void setAmount(Double newVal){amount=newVal;}
    public void setBonus(Integer newVal){bonus=newVal;}
    public void setSignature(String newVal){signature=newVal;}

}
