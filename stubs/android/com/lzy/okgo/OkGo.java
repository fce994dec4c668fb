// Replacement for okgo's OkGo (com.lzy.net:okgo, not served here): the entry point of a small HTTP client over the
// OkHttp the app already has. get and post build a request (request.base.Request) that execute sends on OkHttp's
// threads, handing the callback its steps on the main thread (getDelivery), as okgo does. init gives the client the
// application, which the download records (db.DownloadManager) need.
package com.lzy.okgo;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

public class OkGo {
    private static OkGo sInstance;

    private final Handler mDelivery = new Handler(Looper.getMainLooper());
    private OkHttpClient mOkHttpClient = new OkHttpClient();
    private Application mContext;

    public static synchronized OkGo getInstance() {
        if (sInstance == null) {
            sInstance = new OkGo();
        }
        return sInstance;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public OkGo init(Application app) {
        mContext = app;
        return this;
    }

    public Context getContext() {
        if (mContext == null) {
            throw new IllegalStateException("call OkGo.getInstance().init(application) first");
        }
        return mContext;
    }

    public OkGo setOkHttpClient(OkHttpClient okHttpClient) {
        mOkHttpClient = okHttpClient;
        return this;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    /** The main-thread handler the callbacks are posted to. */
    public Handler getDelivery() {
        return mDelivery;
    }
}
