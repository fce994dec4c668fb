/*
 * Keeps a menu entry's values in public fields, adds a few accessors and two int-to-boolean
 * checks, and implements Parcelable so an entry can be written to and rebuilt from an Android
 * Parcel. Each overloaded constructor fills a different subset of fields and leaves the rest at
 * null or 0. writeToParcel and the Parcel constructor list all fourteen fields in one shared
 * order.
 */
package com.ixnerix.yxt.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MenuItemEntity implements Parcelable {

    /**
     * Fields are public, so callers read and write them directly; only some have accessors, yet
     * the parcel methods cover all of them.
     */
    public int id;
    public String name;
    public String icon;
    public String download;
    public String model;
    public String path;
    public String note;
    public String title;
    public int support;
    public String desc;
    public String version;
    public int alpha;
    public int CurrentShopIndex;
    public String CurrentShopName;

    public MenuItemEntity() {
    }

    public MenuItemEntity(String name, String version, int currentShopIndex, String currentShopName) {
        this.name = name;
        this.version = version;
        CurrentShopIndex = currentShopIndex;
        CurrentShopName = currentShopName;
    }

    public MenuItemEntity(String name, String version) {
        this.name = name;
        this.version = version;
    }

    /**
     * Takes icon first, unlike the six-argument constructor which takes name first; all three
     * parameters are Strings, so swapped arguments compile without error.
     */
    public MenuItemEntity(String icon, String name, String desc) {
        this.icon = icon;
        this.name = name;
        this.desc = desc;
    }

    public MenuItemEntity(String name, String icon, String model, String path, String desc, String version) {
        this.name = name;
        this.icon = icon;
        this.model = model;
        this.path = path;
        this.desc = desc;
        this.version = version;
    }

    public int getCurrentShopIndex() {
        return CurrentShopIndex;
    }

    public void setCurrentShopIndex(int currentShopIndex) {
        CurrentShopIndex = currentShopIndex;
    }

    public String getCurrentShopName() {
        return CurrentShopName;
    }

    public void setCurrentShopName(String currentShopName) {
        CurrentShopName = currentShopName;
    }

    public int getAlpha() {
        return alpha;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Only the value 1 counts as supported; 0, 2 or a negative value all give false.
     */
    public boolean isSupport() {
        return support == 1;
    }

    /**
     * Same rule for alpha, true only for 1, while getAlpha returns the raw int, e.g. alpha 255
     * gives getAlpha 255 but isAlpha false.
     */
    public boolean isAlpha() {
        return alpha == 1;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order differs from declaration order, with support and note before desc and download and
        // title last; the Parcel constructor reads in this same order.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.icon);
        dest.writeString(this.model);
        dest.writeString(this.path);
        dest.writeInt(this.support);
        dest.writeString(this.note);
        dest.writeString(this.desc);
        dest.writeString(this.version);
        dest.writeInt(this.alpha);
        dest.writeInt(this.CurrentShopIndex);
        dest.writeString(this.CurrentShopName);
        dest.writeString(this.download);
        dest.writeString(this.title);
    }

    protected MenuItemEntity(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.icon = in.readString();
        this.model = in.readString();
        this.path = in.readString();
        this.support = in.readInt();
        this.note = in.readString();
        this.desc = in.readString();
        this.version = in.readString();
        this.alpha = in.readInt();
        this.CurrentShopIndex = in.readInt();
        this.CurrentShopName = in.readString();
        this.download = in.readString();
        this.title = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MenuItemEntity> CREATOR = new Creator<MenuItemEntity>() {
        @Override
        public MenuItemEntity createFromParcel(Parcel source) {
            return new MenuItemEntity(source);
        }

        @Override
        public MenuItemEntity[] newArray(int size) {
            return new MenuItemEntity[size];
        }
    };
}
