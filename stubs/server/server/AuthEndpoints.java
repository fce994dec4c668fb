/*
 * Part of the local stand-in backend (see LocalServer): SMS code, phone login, token refresh
 * and logout.
 */
package server;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class AuthEndpoints {
    /** Code the app treats like 200 for sending: a code already went out and is still live. */
    static final int CODE_ALREADY_SENT = 500001;

    private AuthEndpoints() {
    }

    static void register(LocalServer s) {
        s.get("/app/sms/send_code", AuthEndpoints::sendCode);
        s.post("/app/login/phone_login", AuthEndpoints::phoneLogin);
        s.get("/app/login/refresh_token", AuthEndpoints::refreshToken);
        s.get("/app/user/logout", AuthEndpoints::logout);
    }

    static boolean validPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    static Object sendCode(Call call) throws ApiException {
        String phone = call.param("phone");
        if (!validPhone(phone)) {
            throw new ApiException(400, "手机号格式不正确");
        }
        if (!call.server.sms.send(phone)) {
            throw new ApiException(CODE_ALREADY_SENT, "验证码已发送，请稍后再试");
        }
        call.message = "验证码已发送";
        return null;
    }

    static Object phoneLogin(Call call) throws Exception {
        JsonObject body = call.json();
        String phone = Call.str(body, "phone");
        String code = Call.str(body, "code");
        if (!validPhone(phone)) {
            throw new ApiException(400, "手机号格式不正确");
        }
        if (code == null || code.isBlank()) {
            throw new ApiException(400, "请输入验证码");
        }
        if (!call.server.sms.consume(phone, code)) {
            throw new ApiException(400, "验证码错误或已过期");
        }
        Store.User user = call.server.store.byPhone(phone);
        if (user == null) {
            user = call.server.store.createUser(phone);
        }
        if (user.status == 0) {
            throw new ApiException(403, "账号已被禁用");
        }
        Tokens.Pair pair = call.server.tokens.issue(user.id);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("access_token", pair.access_token());
        data.put("refresh_token", pair.refresh_token());
        data.put("user", user);
        call.message = "登录成功";
        return data;
    }

    static Object refreshToken(Call call) throws ApiException {
        Tokens.Pair pair = call.server.tokens.refresh(call.param("refresh_token"));
        if (pair == null) {
            throw new ApiException(ApiException.REFRESH_INVALID, "登录已失效，请重新登录");
        }
        return pair;
    }

    static Object logout(Call call) throws ApiException {
        Store.User user = call.requireUser();
        String refresh = call.param("refresh_token");
        Integer owner = call.server.tokens.refreshOwner(refresh);
        if (owner != null && owner == user.id) {
            call.server.tokens.revokeRefresh(refresh);
        }
        call.server.tokens.revokeAccess(call.accessToken());
        call.message = "已退出登录";
        return null;
    }
}
