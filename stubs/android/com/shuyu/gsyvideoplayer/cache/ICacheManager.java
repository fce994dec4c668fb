// Replacement for GSYVideoPlayer's ICacheManager (GSYVideoPlayer, not served here): the cache choice of
// CacheFactory, as the media3 media-source factory a video is loaded through.
package com.shuyu.gsyvideoplayer.cache;

import android.content.Context;

import androidx.media3.exoplayer.source.MediaSource;

import java.io.File;

public interface ICacheManager {
    MediaSource.Factory mediaSourceFactory(Context context, boolean cacheWithPlay, File cachePath);
}
