/*
 * Application subclass that runs the base application setup, pre-initializes the analytics SDK
 * with an app key and channel, and registers lifecycle callbacks that receive this application.
 */
package com.ixnerix.yxt.ui.base;

import android.app.Application;

import app.ui.base.ActivityCountCallbacks;

import com.blankj.utilcode.util.Utils;
import com.umeng.commonsdk.UMConfigure;

public final class YxtApplication extends com.ixnerix.yxt.base.YiXianTongApplication {
    public int counter = 0;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Runs after super.onCreate so the base setup is done first; the app key and channel
        // strings are passed as given.
        UMConfigure.preInit(Utils.getApp(), "YOUR_UMENG_APPKEY", "YXT_CHANNEL");

        this.registerActivityLifecycleCallbacks(new ActivityCountCallbacks(this));
    }
}
