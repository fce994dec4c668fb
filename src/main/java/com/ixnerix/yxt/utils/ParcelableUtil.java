/*
 * Turns a Parcelable into a Base64 string and back by marshalling it into a Parcel's raw bytes.
 * string2Object needs the Creator that matches the type that wrote the bytes, since it reads
 * fields in the order writeToParcel wrote them.
 */
package com.ixnerix.yxt.utils;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

public class ParcelableUtil {

    /**
     * 将对象转换成String
     * parcelable对象转换成String
     */
    public static String object2String(Parcelable parcelable) {
        Parcel p = Parcel.obtain();
        parcelable.writeToParcel(p, 0);
        byte[] bytes = p.marshall();
        // marshall has already copied the bytes out, so the pooled Parcel can be returned before
        // encoding.
        p.recycle();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    private static Parcel unmarshall(byte[] bytes) {
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the position at the end of the data; rewinding lets the creator read
        // from the first field.
        parcel.setDataPosition(0);
        return parcel;
    }

    /**
     * 将String转换成对象
     * String转换成parcelable对象
     */
    public static <T> T string2Object(String data, Parcelable.Creator<T> creator) {
        byte[] bytes = Base64.decode(data, Base64.DEFAULT);
        Parcel parcel = unmarshall(bytes);
        try {
            return creator.createFromParcel(parcel);
        } finally {
            // The finally block returns the Parcel to the pool even when createFromParcel throws.
            parcel.recycle();
        }
    }
}
