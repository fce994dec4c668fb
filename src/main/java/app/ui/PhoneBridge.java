/*
 * Gives WebView page scripts a callPhone method, marked with JavascriptInterface, that prefixes
 * the string with tel: and starts the dialer from the host Activity.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

/**
 * Lets page scripts open the phone dialer.
 */
public final class PhoneBridge {
    /**
     * 宿主
     */
    public final Activity host;

    /**
     * @param host 宿主Activity
     */
    public PhoneBridge(Activity host) {
        this.host = host;
    }

    @JavascriptInterface
    public final void callPhone(String phone) {
        // ACTION_DIAL only fills in the number; the user still places the call.
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:".concat(phone)));// 要拨打的电话号码
        // FLAG_ACTIVITY_NEW_TASK
        intent.setFlags(268435456);
        host.startActivity(intent);
    }

}
