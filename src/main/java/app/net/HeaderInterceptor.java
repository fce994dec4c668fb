package app.net;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.UUID;

public final class HeaderInterceptor implements k5.B_2 {
    @Override // k5.B_2
    public final k5.Q_2 intercept(k5.A_2 chain) {
        p5.e_2 realChain = (p5.e_2) chain;
        k5.K_2 request = realChain.e;
        k5.J_2 builder = request.a();
        String versionName = Q1.e_2.i();
        O1.L_2.f(versionName, "getAppVersionName(...)");
        builder.b("version", versionName);
        builder.b("User-Agent", "Android");
        // A new random id is generated on every intercept call, so two requests never share an
        // X-Request-Id.
        String uuid = UUID.randomUUID().toString();
        O1.L_2.f(uuid, "toString(...)");
        builder.b("X-Request-Id", uuid);
        k5.z_2 httpUrl = request.a;
        httpUrl.getClass();
        URL url;
        try {
            url = new URL(httpUrl.i);
        } catch (MalformedURLException e) {
            // intercept declares no checked exceptions, so a malformed URL is rethrown unchecked.
            throw new RuntimeException(e);
        }
        String string = url.toString();
        O1.L_2.f(string, "toString(...)");
        // the agreement pages are fetched without a device id
        if (T4.i_2.o(string, "app/app_info/get_app_info?type=user_agreement") || T4.i_2.o(string, "app/app_info/get_app_info?type=privacy_policy")) {
            return realChain.b(builder.a());
        }
        // Every request other than the two agreement pages also carries the uuid value.
        String deviceId = W0.b_2.C();
        O1.L_2.f(deviceId, "getUniqueDeviceId(...)");
        builder.b("uuid", deviceId);
        return realChain.b(builder.a());
    }
}
