// Replacement for okgo's Response (com.lzy.net:okgo, not served here): what a callback is handed, the converted body
// or the failure, and whether the body came from the cache.
package com.lzy.okgo.model;

public final class Response<T> {
    private final T body;
    private final Throwable exception;
    private final boolean fromCache;

    private Response(T body, Throwable exception, boolean fromCache) {
        this.body = body;
        this.exception = exception;
        this.fromCache = fromCache;
    }

    public static <T> Response<T> success(boolean isFromCache, T body) {
        return new Response<>(body, null, isFromCache);
    }

    public static <T> Response<T> error(boolean isFromCache, Throwable throwable) {
        return new Response<>(null, throwable, isFromCache);
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }

    public boolean isFromCache() {
        return fromCache;
    }
}
