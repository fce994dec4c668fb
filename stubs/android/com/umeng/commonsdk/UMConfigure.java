// Stand-in for the Umeng analytics SDK (not served here): the app's calls run and nothing is reported.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    private UMConfigure() {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }
}
