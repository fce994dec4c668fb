/*
 * Reads the running app's versionName and versionCode from the PackageManager, looking the app up
 * by its own package name through the application instance.
 */
package com.ixnerix.yxt.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.ixnerix.yxt.base.YiXianTongApplication;

/**
 * The app's own version, from its package.
 */
public class Tools {

    public static String getVersionName() {
        PackageInfo info = getPackageInfo();
        // Gives an empty name, and versionCode gives 0, when the package lookup fails.
        return info != null ? info.versionName : "";
    }

    public static int getVersionCode() {
        PackageInfo info = getPackageInfo();
        return info != null ? info.versionCode : 0;
    }

    private static PackageInfo getPackageInfo() {
        YiXianTongApplication app = YiXianTongApplication.getInstance();
        try {
            // Flags 0 fetch only the basic package fields, which already include both versions.
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
