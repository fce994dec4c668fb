/*
 * Holds one chat message as a plain mutable object: its text, an optional image URL, a role, a
 * session id and separate thinking text. Two flags, showCopy and isThinking, both start as true,
 * and getMessageType falls back to 1 when no type was set.
 */
package com.ixnerix.yxt.bean;

public class AiChatMessage {
    private String content;
    private Boolean fromUser;
    private String image_url; // 消息图片地址
    private Integer messageType; // 消息类型 1:文字，2：图片
    private String role; // ai 也可能返回思考内容 system | user | assistant
    private String session_id; // 会话id

    private String think;

    public String getContent() {
        return content;
    }

    public Boolean getFromUser() {
        return fromUser;
    }

    public String getImage_url() {
        return image_url;
    }

    public Integer getMessageType() {
        // A null type reads as 1, so callers never see null here, while an explicitly set 2 still
        // comes back as 2.
        if (messageType == null) {
            return 1;
        }

        return messageType;
    }

    public String getRole() {
        return role;
    }

    public String getSession_id() {
        return session_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFromUser(Boolean fromUser) {
        this.fromUser = fromUser;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setMessageType(Integer messageType) {
        this.messageType = messageType;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    /**
     * Starts as true, so every new message reports showCopy as true until its setter is called.
     */
    private Boolean showCopy = true;

    public Boolean getShowCopy() {
        return showCopy;
    }

    public void setShowCopy(Boolean showCopy) {
        this.showCopy = showCopy;
    }

    /**
     * Starts as true for every new instance, and setThinking(false) is the only way to clear it.
     */
    private boolean isThinking = true;

    public boolean isThinking() {
        return isThinking;
    }

    public String getThink() {
        return think;
    }

    public void setThink(String think) {
        this.think = think;
    }

    public void setThinking(boolean thinking) {
        isThinking = thinking;
    }

    /**
     * Delegates to Object.equals, so two messages are equal only when they are the same instance,
     * not when their fields match; the inherited hashCode stays consistent with this.
     */
    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }
}
