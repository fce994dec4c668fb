// Replacement for okgo's CacheMode (com.lzy.net:okgo, not served here). DEFAULT: the answer of the request only.
// FIRST_CACHE_THEN_REQUEST: the cached body first (onCacheSuccess), then the request. REQUEST_FAILED_READ_CACHE: the
// request, and the cached body (onCacheSuccess) in place of onError when it fails. Bodies are cached in memory under
// the request's cache key for the life of the process.
package com.lzy.okgo.cache;

public enum CacheMode {
    DEFAULT,
    FIRST_CACHE_THEN_REQUEST,
    REQUEST_FAILED_READ_CACHE
}
