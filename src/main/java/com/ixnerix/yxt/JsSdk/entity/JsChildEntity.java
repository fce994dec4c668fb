package com.ixnerix.yxt.JsSdk.entity;

/**
 * The result the page gets for a call: its data, a code (0 success) and a message.
 */
public class JsChildEntity {

    public Object data;
    public int code;
    public String message;

    public JsChildEntity(Object data, int code, String message) {
        this.data = data;
        this.code = code;
        this.message = message;
    }

    public JsChildEntity(int code, String message) {
        this(new EmptyEntity(), code, message);
    }
}
