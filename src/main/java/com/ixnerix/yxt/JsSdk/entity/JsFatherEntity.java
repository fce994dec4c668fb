package com.ixnerix.yxt.JsSdk.entity;

/**
 * The message sent to the page's callback: the port of the call it answers, the state (success,
 * error, complete) and the result.
 */
public class JsFatherEntity {

    public int port;
    public String state;
    public JsChildEntity data;

    public JsFatherEntity(int port, String state, JsChildEntity data) {
        this.port = port;
        this.state = state;
        this.data = data;
    }
}
