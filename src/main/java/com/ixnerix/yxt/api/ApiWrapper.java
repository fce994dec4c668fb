package com.ixnerix.yxt.api;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnerix.yxt.base.YiXianTongApplication;
import com.ixnerix.yxt.common.SysSharedPreferencesUtils;
import com.ixnerix.yxt.common.UserSharedPreferencesUtils;
import com.ixnerix.yxt.utils.MD5;
import com.ixnerix.yxt.utils.Tools;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.TreeMap;

/**
 * The old version's requests: the models name a path under BASE_URL, the CommonResponse type of
 * the reply and the parameters; the request goes out through OkGo with the user's token as a
 * header and the device parameters, signed, and the Observable carries the envelope's data.
 */
public class ApiWrapper {

    /** The old API's host; the models' paths are under it. */
    public static final String BASE_URL = "http://api.example/";

    /** The envelope code of a successful reply. */
    public static final int CODE_SUCCESS = 0;

    /** The envelope code that ends the session: the user must log in again. */
    public static final int CODE_LOGIN = 10000;

    public static <T> Observable<T> request(HttpMethod method, String url, Type type) {
        return request(method, url, type, null, CacheMode.DEFAULT);
    }

    public static <T> Observable<T> request(HttpMethod method, String url, Type type, HttpParams params) {
        return request(method, url, type, params, CacheMode.DEFAULT);
    }

    /**
     * Sends the request when subscribed. A success code emits data (no item when data is null;
     * MyObserve hands that on as null), another code fails with a ServiceException, a failed
     * request with its exception. With FIRST_CACHE_THEN_REQUEST the cached reply comes first, with
     * REQUEST_FAILED_READ_CACHE it stands in for a failed request.
     */
    public static <T> Observable<T> request(final HttpMethod method, final String url, final Type type,
                                            final HttpParams params, final CacheMode cacheMode) {
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(final ObservableEmitter<T> emitter) {
                Request<CommonResponse<T>, ?> request = method == HttpMethod.POST
                        ? OkGo.<CommonResponse<T>>post(BASE_URL + url)
                        : OkGo.<CommonResponse<T>>get(BASE_URL + url);
                Context context = YiXianTongApplication.getInstance();
                HttpParams httpParams = params != null ? params : new HttpParams();
                httpParams.put("uuid", new SysSharedPreferencesUtils(context).getUuid());
                httpParams.put("device", "android");
                httpParams.put("app_version", Tools.getVersionName());
                request.cacheMode(cacheMode);
                // The key leaves out the timestamp and sign, which change on every request.
                request.cacheKey(BASE_URL + url + httpParams.urlParamsMap);
                request.headers("token", new UserSharedPreferencesUtils(context).getToken());
                request.params(httpParams);
                sign(request.getParams());
                request.execute(new Callback<CommonResponse<T>>() {
                    @Override
                    public void onStart(Request<CommonResponse<T>, ? extends Request> request) {
                    }

                    @Override
                    public void onSuccess(Response<CommonResponse<T>> response) {
                        deliver(response.body(), emitter);
                    }

                    @Override
                    public void onCacheSuccess(Response<CommonResponse<T>> response) {
                        deliver(response.body(), emitter);
                    }

                    @Override
                    public void onError(Response<CommonResponse<T>> response) {
                        emitter.onError(response.getException());
                    }

                    @Override
                    public void onFinish() {
                        // After a failure the emitter is already done and this does nothing.
                        emitter.onComplete();
                    }

                    @Override
                    public void uploadProgress(Progress progress) {
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                    }

                    @Override
                    public CommonResponse<T> convertResponse(okhttp3.Response response) throws Throwable {
                        return new Gson().fromJson(response.body().charStream(), type);
                    }
                });
            }
        });
    }

    /** Emits the envelope's data, or fails with a ServiceException for a reply that is no success. */
    private static <T> void deliver(CommonResponse<T> body, ObservableEmitter<T> emitter) {
        if (body == null) {
            emitter.onError(new ServiceException(-1, "返回数据为空"));
        } else if (body.code != CODE_SUCCESS) {
            emitter.onError(new ServiceException(body.code, body.message));
        } else if (body.data != null) {
            emitter.onNext(body.data);
        }
    }

    /**
     * Adds a timestamp and the sign: the MD5 of every parameter but the sign, as key=value&
     * pairs in key order.
     */
    public static void sign(HttpParams params) {
        params.put("timestamp", System.currentTimeMillis() / 1000);
        TreeMap<String, String> sorted = new TreeMap<>(params.urlParamsMap);
        sorted.remove("sign");
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : sorted.entrySet()) {
            builder.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        params.put("sign", MD5.md5(builder.toString()));
    }
}
