// Stand-in for the Umeng analytics SDK (not served here): the app's calls run and nothing is reported.
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onKillProcess(Context context) {
    }
}
