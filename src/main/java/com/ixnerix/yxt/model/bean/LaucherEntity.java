/*
 * Pairs an image-and-link record with an empty record that can also travel as an Android
 * Parcelable. Both nested types are Serializable, so the outer object serializes whole.
 */
package com.ixnerix.yxt.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class LaucherEntity implements Serializable {
    private AdBean ad;
    private AboutBean about;

    public AdBean getAd() {
        return ad;
    }

    public AboutBean getAbout() {
        return about;
    }

    public static class AdBean implements Serializable {
        private String image;
        private String url;

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * It has no fields, so writeToParcel writes nothing and the Parcel constructor reads nothing.
     * Any field added must be written and read in the same order in both places.
     */
    public static class AboutBean implements Parcelable, Serializable {

        public AboutBean() {
        }

        protected AboutBean(Parcel in) {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<AboutBean> CREATOR = new Parcelable.Creator<AboutBean>() {
            @Override
            public AboutBean createFromParcel(Parcel source) {
                return new AboutBean(source);
            }

            @Override
            public AboutBean[] newArray(int size) {
                return new AboutBean[size];
            }
        };
    }
}
