/*
 * Wraps one string tag and implements Parcelable: writeToParcel writes only that string and the
 * protected constructor, reached through CREATOR, reads it back, so a null tag round-trips as
 * null.
 */
package com.ixnerix.yxt.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PersonasTagEntity implements Parcelable {
    private String tag;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tag);
    }

    public PersonasTagEntity() {
    }

    protected PersonasTagEntity(Parcel in) {
        this.tag = in.readString();
    }

    public static final Parcelable.Creator<PersonasTagEntity> CREATOR = new Parcelable.Creator<PersonasTagEntity>() {
        @Override
        public PersonasTagEntity createFromParcel(Parcel source) {
            return new PersonasTagEntity(source);
        }

        @Override
        public PersonasTagEntity[] newArray(int size) {
            return new PersonasTagEntity[size];
        }
    };

    /**
     * Returns 0 because no file descriptor is parceled.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
