// Replacement for Matisse's CaptureStrategy (com.zhihu.android:matisse, not served here): where MediaStoreCompat
// puts a camera photo: public Pictures folder or the app's own, an optional subfolder, and the FileProvider
// authority (declared in the app's manifest) the camera app is given the file through.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;
    public final String directory;

    public CaptureStrategy(boolean isPublic, String authority) {
        this(isPublic, authority, null);
    }

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}
