/*
 * Wraps the single card_secret string, which is stored and returned unchanged.
 */
package com.ixnerix.yxt.bean;

public class RequestRechargeVip {
    private String card_secret; // 没有加密的卡密

    public String getCard_secret() {
        return card_secret;
    }

    public void setCard_secret(String card_secret) {
        this.card_secret = card_secret;
    }
}
