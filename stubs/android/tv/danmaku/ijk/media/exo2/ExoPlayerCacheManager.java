// Replacement for GSYVideoPlayer's ExoPlayerCacheManager (gsyvideoplayer-exo2, not served here): loads videos
// through media3's DefaultMediaSourceFactory; with cacheWithPlay, through a media3 SimpleCache in cachePath (or the
// app's cache folder), one cache per folder.
package tv.danmaku.ijk.media.exo2;

import android.content.Context;

import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;

import com.shuyu.gsyvideoplayer.cache.ICacheManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class ExoPlayerCacheManager implements ICacheManager {
    private static final long MAX_CACHE_BYTES = 512L * 1024 * 1024;
    private static final Map<String, SimpleCache> CACHES = new HashMap<>();

    @Override
    public MediaSource.Factory mediaSourceFactory(Context context, boolean cacheWithPlay, File cachePath) {
        DataSource.Factory upstream = new DefaultDataSource.Factory(context);
        if (cacheWithPlay) {
            File folder = cachePath != null ? cachePath : new File(context.getCacheDir(), "exo");
            upstream = new CacheDataSource.Factory()
                    .setCache(cacheIn(context, folder))
                    .setUpstreamDataSourceFactory(upstream);
        }
        return new DefaultMediaSourceFactory(upstream);
    }

    // SimpleCache allows one instance per folder in a process.
    private static synchronized SimpleCache cacheIn(Context context, File folder) {
        String key = folder.getAbsolutePath();
        SimpleCache cache = CACHES.get(key);
        if (cache == null) {
            cache = new SimpleCache(folder, new LeastRecentlyUsedCacheEvictor(MAX_CACHE_BYTES),
                    new StandaloneDatabaseProvider(context.getApplicationContext()));
            CACHES.put(key, cache);
        }
        return cache;
    }
}
