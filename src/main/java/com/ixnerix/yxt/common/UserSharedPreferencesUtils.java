/*
 * Mirrors one private preferences file as plain fields. The constructor opens the file and copies
 * in each key, callers read and change the copies through getters and setters, and
 * saveSharedPreferences writes every field back in a single editor batch. Each instance is its own
 * snapshot, so values saved through one instance do not show up in another instance built earlier.
 * The setters neither check nor write, so any number of changes stays cheap until the one save.
 */
package com.ixnerix.yxt.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * <pre>
 *     desc   : 存储用户数据
 * </pre>
 * The logged-in user's profile and settings. Values are read once here; the setters change only
 * these fields until saveSharedPreferences writes them all.
 */
public class UserSharedPreferencesUtils {

    /**
     * The file name; Android returns the same SharedPreferences object for one name across the
     * process, so every instance shares the same store while keeping its own field copies.
     */
    private final String USER_PARAMERS = "UserParamers";
    private String token;
    private int userid;
    private String name;
    private String phone;
    private String photo;
    private int sex;
    private String birthday;
    private int province_id;
    private String province_name;
    private int city_id;
    private String city_name;
    private int area_id;
    private String area_name;
    private int town_id;
    private String town_name;
    private int gov_id;
    private String gov_name;
    private String gov_nav_name;
    private int govinfo_town_id;
    private int ismanager;
    private String superiors;
    private int salesman;
    private int vip_status;
    private int certificate_review_status;
    private int wx_bind;
    private int textsize;
    private boolean autoplayGPRS;
    private boolean personalityRecommend;
    private String searchKeywords;

    /**
     * Assigned only in the constructor, then used by both load and save.
     */
    private SharedPreferences sharedPreferences;

    /**
     * The file is read at construction, so the getters hold values as soon as the object exists;
     * this first read may block while the file loads from disk.
     */
    public UserSharedPreferencesUtils(Context context) {
        sharedPreferences = context.getSharedPreferences(USER_PARAMERS, Context.MODE_PRIVATE);
        loadSharedPreferences();
    }

    private void loadSharedPreferences() {
        // Defaults when nothing is stored: empty strings, 0, text size 1, recommendations on.
        token = sharedPreferences.getString("token", "");
        userid = sharedPreferences.getInt("userid", 0);
        name = sharedPreferences.getString("name", "");
        phone = sharedPreferences.getString("phone", "");
        photo = sharedPreferences.getString("photo", "");
        sex = sharedPreferences.getInt("sex", 0);
        birthday = sharedPreferences.getString("birthday", "");
        province_id = sharedPreferences.getInt("province_id", 0);
        province_name = sharedPreferences.getString("province_name", "");
        city_id = sharedPreferences.getInt("city_id", 0);
        city_name = sharedPreferences.getString("city_name", "");
        area_id = sharedPreferences.getInt("area_id", 0);
        area_name = sharedPreferences.getString("area_name", "");
        town_id = sharedPreferences.getInt("town_id", 0);
        town_name = sharedPreferences.getString("town_name", "");
        gov_id = sharedPreferences.getInt("gov_id", 0);
        gov_name = sharedPreferences.getString("gov_name", "");
        gov_nav_name = sharedPreferences.getString("gov_nav_name", "");
        govinfo_town_id = sharedPreferences.getInt("govinfo_town_id", 0);
        ismanager = sharedPreferences.getInt("ismanager", 0);
        superiors = sharedPreferences.getString("superiors", "");
        salesman = sharedPreferences.getInt("salesman", 0);
        vip_status = sharedPreferences.getInt("vip_status", 0);
        certificate_review_status = sharedPreferences.getInt("certificate_review_status", 0);
        wx_bind = sharedPreferences.getInt("wx_bind", 0);
        textsize = sharedPreferences.getInt("textsize", 1);
        // Unlike personalityRecommend on the next line, autoplayGPRS starts false when nothing is
        // stored.
        autoplayGPRS = sharedPreferences.getBoolean("autoplayGPRS", false);
        personalityRecommend = sharedPreferences.getBoolean("personalityRecommend", true);
        searchKeywords = sharedPreferences.getString("searchKeywords", "");
    }

    /**
     * Every field is written, changed or not. Saving from an instance loaded before another
     * instance saved therefore puts the older values back over the newer ones.
     */
    public void saveSharedPreferences() {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // Each key must match the one read in loadSharedPreferences, or the saved value is never
        // read back. A null string here acts as a remove, so after a save the next load gets the
        // empty default.
        edit.putString("token", token);
        edit.putInt("userid", userid);
        edit.putString("name", name);
        edit.putString("phone", phone);
        edit.putString("photo", photo);
        edit.putInt("sex", sex);
        edit.putString("birthday", birthday);
        edit.putInt("province_id", province_id);
        edit.putString("province_name", province_name);
        edit.putInt("city_id", city_id);
        edit.putString("city_name", city_name);
        edit.putInt("area_id", area_id);
        edit.putString("area_name", area_name);
        edit.putInt("town_id", town_id);
        edit.putString("town_name", town_name);
        edit.putInt("gov_id", gov_id);
        edit.putString("gov_name", gov_name);
        edit.putString("gov_nav_name", gov_nav_name);
        edit.putInt("govinfo_town_id", govinfo_town_id);
        edit.putInt("ismanager", ismanager);
        edit.putString("superiors", superiors);
        edit.putInt("salesman", salesman);
        edit.putInt("vip_status", vip_status);
        edit.putInt("certificate_review_status", certificate_review_status);
        edit.putInt("wx_bind", wx_bind);
        edit.putInt("textsize", textsize);
        edit.putBoolean("autoplayGPRS", autoplayGPRS);
        edit.putBoolean("personalityRecommend", personalityRecommend);
        edit.putString("searchKeywords", searchKeywords);
        // apply updates the shared in-memory store at once and writes to disk in the background
        // without reporting failure; commit would block and return whether the write succeeded.
        edit.apply();
    }

    /**
     * Returns the value loaded at construction or set since, never a fresh read from the file.
     */
    public String getToken() {
        return token;
    }

    /**
     * Changes only the field; nothing is stored until saveSharedPreferences runs. Example:
     * setToken(null) followed by a save removes the key, and a new instance then reads "".
     */
    public void setToken(String token) {
        this.token = token;
    }

    public int getUserid() {
        return userid;
    }

    /**
     * Any int is accepted; nothing checks it against the user that the token belongs to.
     */
    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getSex() {
        return sex;
    }

    /**
     * The value is kept as given, with no check on its range.
     */
    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getProvince_id() {
        return province_id;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public int getTown_id() {
        return town_id;
    }

    public void setTown_id(int town_id) {
        this.town_id = town_id;
    }

    public String getTown_name() {
        return town_name;
    }

    public void setTown_name(String town_name) {
        this.town_name = town_name;
    }

    public int getGov_id() {
        return gov_id;
    }

    public void setGov_id(int gov_id) {
        this.gov_id = gov_id;
    }

    public String getGov_name() {
        return gov_name;
    }

    public void setGov_name(String gov_name) {
        this.gov_name = gov_name;
    }

    public String getGov_nav_name() {
        return gov_nav_name;
    }

    public void setGov_nav_name(String gov_nav_name) {
        this.gov_nav_name = gov_nav_name;
    }

    public int getGovinfo_town_id() {
        return govinfo_town_id;
    }

    public void setGovinfo_town_id(int govinfo_town_id) {
        this.govinfo_town_id = govinfo_town_id;
    }

    public int getIsmanager() {
        return ismanager;
    }

    public void setIsmanager(int ismanager) {
        this.ismanager = ismanager;
    }

    public String getSuperiors() {
        return superiors;
    }

    public void setSuperiors(String superiors) {
        this.superiors = superiors;
    }

    public int getSalesman() {
        return salesman;
    }

    public void setSalesman(int salesman) {
        this.salesman = salesman;
    }

    public int getVip_status() {
        return vip_status;
    }

    public void setVip_status(int vip_status) {
        this.vip_status = vip_status;
    }

    public int getCertificate_review_status() {
        return certificate_review_status;
    }

    public void setCertificate_review_status(int certificate_review_status) {
        this.certificate_review_status = certificate_review_status;
    }

    public int getWx_bind() {
        return wx_bind;
    }

    public void setWx_bind(int wx_bind) {
        this.wx_bind = wx_bind;
    }

    public int getTextsize() {
        return textsize;
    }

    /**
     * Any int is accepted with no range check; a fresh store gives 1.
     */
    public void setTextsize(int textsize) {
        this.textsize = textsize;
    }

    public boolean isAutoplayGPRS() {
        return autoplayGPRS;
    }

    /**
     * Like every setter here, this has no effect on storage until a save.
     */
    public void setAutoplayGPRS(boolean autoplayGPRS) {
        this.autoplayGPRS = autoplayGPRS;
    }

    public boolean isPersonalityRecommend() {
        return personalityRecommend;
    }

    public void setPersonalityRecommend(boolean personalityRecommend) {
        this.personalityRecommend = personalityRecommend;
    }

    public String getSearchKeywords() {
        return searchKeywords;
    }

    /**
     * Replaces the whole keyword string; it does not add to it.
     */
    public void setSearchKeywords(String searchKeywords) {
        this.searchKeywords = searchKeywords;
    }
}
