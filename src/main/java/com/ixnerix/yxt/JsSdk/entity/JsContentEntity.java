package com.ixnerix.yxt.JsSdk.entity;

/**
 * The arguments of a call from the page (read with Gson) and the port to answer it on: a title, a
 * toast's type and text, a button's text, type (link, app, hybird) and action.
 */
public class JsContentEntity {

    public int port;
    public String title;
    public String type;
    public String text;
    public String action;

    public JsContentEntity() {
    }

    public JsContentEntity(int port) {
        this.port = port;
    }

    public void setPort(int port) {
        this.port = port;
    }
}
