// Replacement for GSYVideoPlayer's GSYVideoManager (GSYVideoPlayer, not served here): holds the one media3
// ExoPlayer of the process (built through PlayerFactory, its media through CacheFactory) and the player view that
// is using it. backFromWindowFull closes a full-screen player view opened in the activity.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.cache.ICacheManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;

import java.io.File;
import java.util.List;

public class GSYVideoManager {
    private static GSYVideoManager sInstance;

    private ExoPlayer mPlayer;
    private GSYMediaPlayerListener mListener;
    private List<VideoOptionModel> mOptionModelList;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    /** The player view now using the player, or null. */
    public GSYMediaPlayerListener listener() {
        return mListener;
    }

    public void setListener(GSYMediaPlayerListener listener) {
        mListener = listener;
    }

    /** IJK player options; kept as given, ExoPlayer needs none of them (see VideoOptionModel). */
    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
        mOptionModelList = optionModelList;
    }

    /** The player, or null before the first video and after releaseMediaPlayer. */
    public ExoPlayer getPlayer() {
        return mPlayer;
    }

    /** Loads url into the player (built on first use) and prepares it. */
    public ExoPlayer prepare(Context context, String url, boolean cacheWithPlay, File cachePath) {
        if (mPlayer == null) {
            mPlayer = PlayerFactory.getPlayManager().createPlayer(context.getApplicationContext());
        }
        MediaItem item = MediaItem.fromUri(url);
        ICacheManager cacheManager = CacheFactory.getCacheManager();
        if (cacheManager != null) {
            mPlayer.setMediaSource(cacheManager.mediaSourceFactory(context, cacheWithPlay, cachePath).createMediaSource(item));
        } else {
            mPlayer.setMediaItem(item);
        }
        mPlayer.prepare();
        return mPlayer;
    }

    /** Releases the player; the next video builds a new one. */
    public void releaseMediaPlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        mListener = null;
    }

    /** Closes a full-screen player view shown in context's activity; false when there is none. */
    public static boolean backFromWindowFull(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            return false;
        }
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        if (content == null) {
            return false;
        }
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            View child = content.getChildAt(i);
            if (child instanceof GSYVideoView && ((GSYVideoView) child).isIfCurrentIsFullscreen()) {
                ((GSYVideoView) child).onBackFullscreen();
                return true;
            }
        }
        return false;
    }
}
