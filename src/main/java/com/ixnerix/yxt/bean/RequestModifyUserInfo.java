package com.ixnerix.yxt.bean;

/**
 * Body of save_user_info when the avatar changes; only the new avatar url is sent.
 */
public class RequestModifyUserInfo {
    private String avatar;

    public String getAvatar(){return avatar;}

    public void setAvatar(String newVal){avatar=newVal;}

}
