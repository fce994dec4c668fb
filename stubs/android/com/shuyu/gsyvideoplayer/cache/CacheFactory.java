// Replacement for GSYVideoPlayer's CacheFactory (GSYVideoPlayer, not served here): the process-wide cache choice;
// with none set, a video is loaded straight from its URL.
package com.shuyu.gsyvideoplayer.cache;

public final class CacheFactory {
    private static Class<? extends ICacheManager> sCacheManager;

    private CacheFactory() {
    }

    public static void setCacheManager(Class<? extends ICacheManager> cacheManager) {
        sCacheManager = cacheManager;
    }

    /** A new instance of the chosen cache manager, or null when none is set. */
    public static ICacheManager getCacheManager() {
        if (sCacheManager == null) {
            return null;
        }
        try {
            return sCacheManager.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + sCacheManager.getName(), e);
        }
    }
}
