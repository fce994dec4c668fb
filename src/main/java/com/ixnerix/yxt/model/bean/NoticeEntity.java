/*
 * A flat, read-only message record of int ids and codes, a title and body, a status and a long
 * time value, all filled by deserialization.
 */
package com.ixnerix.yxt.model.bean;

import java.io.Serializable;

public class NoticeEntity implements Serializable {
    private int msg_id;
    private int msg_type;
    private int biz_id;
    private String title;
    private String content;
    private int status;
    /**
     * time is a long whose unit this class does not fix.
     */
    private long time;

    public int getMsg_id() {
        return msg_id;
    }

    public int getMsg_type() {
        return msg_type;
    }

    public int getBiz_id() {
        return biz_id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }

    public long getTime() {
        return time;
    }
}
