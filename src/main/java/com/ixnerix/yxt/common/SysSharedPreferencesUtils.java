/*
 * Keeps launch-page settings in a private SharedPreferences file: version code, ad link, image and
 * display time, the about data, a uuid and a first-use flag. The constructor reads every stored
 * value into fields at once. The getters and setters only touch those in-memory copies. Nothing is
 * written until saveSharedPreferences runs, so callers must call it after setting values or the
 * changes are lost.
 */
package com.ixnerix.yxt.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixnerix.yxt.model.bean.LaucherEntity;
import com.ixnerix.yxt.utils.ParcelableUtil;

/**
 * <pre>
 *     desc   : 存储启动页数据
 * </pre>
 */
public class SysSharedPreferencesUtils {

    private final String SYS_PARAMERS = "SysParamers";

    /**
     * These keys name entries in the preferences file; changing one makes saved data under the old
     * key unreadable.
     */
    private final String KEY_APP_VERSON_CODE = "version_code";
    private final String KEY_AD_URL = "ad_url";
    private final String KEY_AD_IMAGE = "ad_image";
    private final String KEY_AD_TIME = "ad_time";
    private final String KEY_APP_ABOUT = "app_about";
    private final String KEY_APP_UUID = "uuid";
    private final String KEY_APP_FIRST_LOGIN = "firstLogin";
    private final String KEY_USER_FIRST = "userFirst";
    private int version_code;
    private boolean user_first;
    private String ad_url;
    private String ad_image;
    private int ad_time;
    private LaucherEntity.AboutBean about;
    private String uuid;

    private SharedPreferences sharedPreferences;

    public SysSharedPreferencesUtils(Context context) {
        // MODE_PRIVATE limits the file to this app.
        sharedPreferences = context.getSharedPreferences(SYS_PARAMERS, Context.MODE_PRIVATE);
        loadSharedPreferences();
    }

    private void loadSharedPreferences() {
        // Defaults when nothing is stored: version 0, empty ad url and image, ad time 2, empty
        // uuid and user_first false.
        setVersion_code(sharedPreferences.getInt(KEY_APP_VERSON_CODE, 0));
        setAd_url(sharedPreferences.getString(KEY_AD_URL, ""));
        setAd_image(sharedPreferences.getString(KEY_AD_IMAGE, ""));
        setAd_time(sharedPreferences.getInt(KEY_AD_TIME, 2));
        setAbout(ParcelableUtil.string2Object(sharedPreferences.getString(KEY_APP_ABOUT, ""), LaucherEntity.AboutBean.CREATOR));
        setUuid(sharedPreferences.getString(KEY_APP_UUID, ""));
        setUser_first(sharedPreferences.getBoolean(KEY_USER_FIRST,false));
    }


    /**
     * Writes every field back, including ones never changed, so it overwrites the whole stored
     * set.
     */
    public void saveSharedPreferences() {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(KEY_APP_VERSON_CODE, getVersion_code());
        edit.putString(KEY_AD_URL, getAd_url());
        edit.putString(KEY_AD_IMAGE, getAd_image());
        edit.putInt(KEY_AD_TIME, getAd_time());
        edit.putString(KEY_APP_ABOUT, ParcelableUtil.object2String(getAbout()));
        edit.putString(KEY_APP_UUID, getUuid());
        edit.putBoolean(KEY_USER_FIRST,getUserFirst());
        // apply updates the in-memory preferences at once and writes to disk in the background
        // without reporting failure.
        edit.apply();
    }

    public void setUser_first(boolean user_first) {
        this.user_first = user_first;
    }

    public boolean getUserFirst() {
        return user_first;
    }

    public int getVersion_code() {
        return version_code;
    }

    public void setVersion_code(int version_code) {
        this.version_code = version_code;
    }

    public String getAd_url() {
        return ad_url;
    }

    public void setAd_url(String ad_url) {
        this.ad_url = ad_url;
    }

    public String getAd_image() {
        return ad_image;
    }

    public void setAd_image(String ad_image) {
        this.ad_image = ad_image;
    }

    public int getAd_time() {
        return ad_time;
    }

    public void setAd_time(int ad_time) {
        this.ad_time = ad_time;
    }

    public LaucherEntity.AboutBean getAbout() {
        return about;
    }

    public void setAbout(LaucherEntity.AboutBean about) {
        this.about = about;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
