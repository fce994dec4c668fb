/*
 * Adds headers to every request: the app version name, a fixed User-Agent of Android, a fresh
 * random X-Request-Id, and the device id in a uuid header. The device id is left out only for the
 * user agreement and privacy policy pages, matched by how the URL ends, so any extra query text
 * after the type parameter means the id is sent.
 */
package app.net;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.UUID;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Interceptor.Chain realChain = chain;
        Request request = realChain.request();
        Request.Builder builder = request.newBuilder();
        String versionName = AppUtils.getAppVersionName();
        Intrinsics.checkNotNullExpressionValue(versionName, "getAppVersionName(...)");
        // header replaces any value the caller set under the same name, so these always win over
        // earlier headers.
        builder.header("version", versionName);
        builder.header("User-Agent", "Android");
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        builder.header("X-Request-Id", uuid);
        HttpUrl httpUrl = request.url();
        // getClass here throws NullPointerException if the URL is null, before any conversion.
        httpUrl.getClass();
        URL url;
        try {
            // A URL that java.net.URL cannot parse fails the call with a RuntimeException rather
            // than an IOException.
            url = new URL(httpUrl.toString());
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }
        String string = url.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        // the agreement pages are fetched without a device id
        if (StringsKt.endsWith(string, "app/app_info/get_app_info?type=user_agreement", false) || StringsKt.endsWith(string, "app/app_info/get_app_info?type=privacy_policy", false)) {
            return realChain.proceed(builder.build());
        }
        String deviceId = DeviceUtils.getUniqueDeviceId();
        Intrinsics.checkNotNullExpressionValue(deviceId, "getUniqueDeviceId(...)");
        builder.header("uuid", deviceId);
        return realChain.proceed(builder.build());
    }
}
