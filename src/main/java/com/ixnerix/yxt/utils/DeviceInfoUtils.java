package com.ixnerix.yxt.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * What the device's connection is: videos start by themselves only on Wi-Fi.
 */
public class DeviceInfoUtils {

    private static final DeviceInfoUtils instance = new DeviceInfoUtils();

    public static DeviceInfoUtils getIntence() {
        return instance;
    }

    /** Whether the active network is a Wi-Fi one. */
    public boolean isWifiConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }
}
