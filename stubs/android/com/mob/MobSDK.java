// Stand-in for MobSDK (the ShareSDK platform's SDK, not served here): init keeps nothing; no share is sent (see
// cn.sharesdk.framework.Platform).
package com.mob;

import android.content.Context;

public class MobSDK {
    public static void init(Context context, String appKey, String appSecret) {
    }
}
