// Replacement for Matisse's MimeType (com.zhihu.android:matisse, not served here): the image types the picker
// offers, as the MIME type strings handed to the system picker.
package com.zhihu.matisse;

public enum MimeType {
    PNG("image/png"),
    JPEG("image/jpeg");

    private final String mMimeTypeName;

    MimeType(String mimeTypeName) {
        mMimeTypeName = mimeTypeName;
    }

    @Override
    public String toString() {
        return mMimeTypeName;
    }
}
