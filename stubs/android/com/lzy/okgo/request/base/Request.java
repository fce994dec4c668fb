// Replacement for okgo's Request (com.lzy.net:okgo, not served here): one request being built (url, headers,
// params, cache mode and key, tag; each setter returns the request) and sent over OkHttp. execute(Callback) sends it
// on OkHttp's threads and hands the callback its steps on the main thread (see Callback, CacheMode); as in okgo, an
// answer of 404 or 5xx is a failure, and any other is given to convertResponse. execute() sends it on the calling
// thread and returns the raw answer.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.LinkedHashMap;

import okhttp3.Call;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    // Bodies of answered requests, by cache key, for the cache modes.
    private static final Map<String, Object> CACHE = new ConcurrentHashMap<>();

    protected final String url;
    protected final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    protected final HttpParams params = new HttpParams();
    protected Object tag;
    protected String cacheKey;
    protected CacheMode cacheMode = CacheMode.DEFAULT;

    protected Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    /** Adds these params to the request's own. */
    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    public HttpParams getParams() {
        return params;
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    /** The OkHttp request for the url, params and headers. */
    protected abstract okhttp3.Request.Builder generateRequest();

    /** Sends the request on the calling thread. */
    public okhttp3.Response execute() throws IOException {
        return newCall().execute();
    }

    public void execute(final Callback<T> callback) {
        final String key = cacheKey != null ? cacheKey : url + params.urlParamsMap;
        final T cached = cacheMode == CacheMode.DEFAULT ? null : (T) CACHE.get(key);
        final Request<T, R> request = this;
        OkGo.getInstance().getDelivery().post(() -> {
            callback.onStart(request);
            if (cacheMode == CacheMode.FIRST_CACHE_THEN_REQUEST && cached != null) {
                callback.onCacheSuccess(Response.success(true, cached));
            }
            Call call;
            try {
                call = newCall();
            } catch (RuntimeException badUrl) {
                deliverFailure(callback, badUrl, cached);
                return;
            }
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    deliverFailure(callback, e, cached);
                }

                @Override
                public void onResponse(Call call, okhttp3.Response response) {
                    T body;
                    try (okhttp3.Response answer = response) {
                        if (answer.code() == 404 || answer.code() >= 500) {
                            throw new IOException("HTTP " + answer.code() + " " + answer.request().url());
                        }
                        body = callback.convertResponse(answer);
                    } catch (Throwable t) {
                        deliverFailure(callback, t, cached);
                        return;
                    }
                    if (cacheMode != CacheMode.DEFAULT && body != null) {
                        CACHE.put(key, body);
                    }
                    OkGo.getInstance().getDelivery().post(() -> {
                        callback.onSuccess(Response.success(false, body));
                        callback.onFinish();
                    });
                }
            });
        });
    }

    private void deliverFailure(Callback<T> callback, Throwable t, T cached) {
        OkGo.getInstance().getDelivery().post(() -> {
            if (cacheMode == CacheMode.REQUEST_FAILED_READ_CACHE && cached != null) {
                callback.onCacheSuccess(Response.success(true, cached));
            } else {
                callback.onError(Response.error(false, t));
            }
            callback.onFinish();
        });
    }

    private Call newCall() {
        okhttp3.Request.Builder builder = generateRequest();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getValue() != null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        return OkGo.getInstance().getOkHttpClient().newCall(builder.build());
    }
}
