package com.ixnerix.yxt.JsSdk.entity;

/**
 * The data of a reply to the page that hands back the action it had set ({"action": ...}).
 */
public class ActionEntity {

    public String action;

    public ActionEntity(String action) {
        this.action = action;
    }
}
