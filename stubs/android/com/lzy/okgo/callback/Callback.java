// Replacement for okgo's Callback (com.lzy.net:okgo, not served here): the steps of one request. convertResponse
// runs on OkHttp's thread and turns the HTTP answer into the body; every other step runs on the main thread: onStart,
// then onCacheSuccess and/or onSuccess or onError, then onFinish. downloadProgress reports a body being read (see
// FileCallback); uploadProgress is not reported by this stand-in.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onCacheSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    void uploadProgress(Progress progress);

    void downloadProgress(Progress progress);

    T convertResponse(okhttp3.Response response) throws Throwable;
}
