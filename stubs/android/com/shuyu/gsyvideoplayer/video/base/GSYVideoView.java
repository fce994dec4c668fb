// Replacement for GSYVideoPlayer's GSYVideoView (GSYVideoPlayer, not served here): the playback half of the player
// view. It shows video in a media3 PlayerView and drives the one ExoPlayer held by GSYVideoManager: setUp names the
// video, startPlayLogic loads and plays it (taking the player from any other view), and pause, resume, speed, seek
// and position act on that player while this view holds it.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.File;

public abstract class GSYVideoView extends FrameLayout implements GSYMediaPlayerListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected final PlayerView mPlayerView;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;
    protected File mCachePath;
    protected long mSeekOnStart = -1;
    protected float mSpeed = 1f;
    protected boolean mIfCurrentIsFullscreen;
    protected VideoAllCallBack mVideoAllCallBack;

    private final Player.Listener mPlayerListener = new Player.Listener() {
        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            if (isPlaying) {
                boolean prepared = mCurrentState == CURRENT_STATE_PREPAREING;
                setStateAndUi(CURRENT_STATE_PLAYING);
                if (prepared && mVideoAllCallBack != null) {
                    mVideoAllCallBack.onPrepared(mUrl, mTitle, GSYVideoView.this);
                }
            }
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            if (playbackState == Player.STATE_ENDED) {
                setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onAutoComplete(mUrl, mTitle, GSYVideoView.this);
                }
            }
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            setStateAndUi(CURRENT_STATE_ERROR);
        }
    };

    public GSYVideoView(Context context) {
        this(context, null);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mPlayerView = new PlayerView(context);
        mPlayerView.setUseController(false);
        addView(mPlayerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Names the video to play next; cachePath may be null. */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        mCachePath = cachePath;
        mTitle = title;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    /** Loads the video named by setUp and plays it, from the setSeekOnStart position when one is set. */
    public void startPlayLogic() {
        if (mUrl == null) {
            return;
        }
        GSYVideoManager manager = GSYVideoManager.instance();
        GSYMediaPlayerListener previous = manager.listener();
        if (previous != null && previous != this) {
            previous.onCompletion();
        }
        ExoPlayer player = manager.prepare(getContext(), mUrl, mCache, mCachePath);
        player.removeListener(mPlayerListener);
        player.addListener(mPlayerListener);
        mPlayerView.setPlayer(player);
        manager.setListener(this);
        if (mSeekOnStart > 0) {
            player.seekTo(mSeekOnStart);
        }
        mSeekOnStart = -1;
        player.setPlaybackParameters(new PlaybackParameters(mSpeed));
        player.play();
        setStateAndUi(CURRENT_STATE_PREPAREING);
    }

    /** Lets go of the player: another view took it, or it is about to be released. */
    @Override
    public void onCompletion() {
        GSYVideoManager manager = GSYVideoManager.instance();
        ExoPlayer player = manager.getPlayer();
        if (player != null) {
            player.removeListener(mPlayerListener);
        }
        mPlayerView.setPlayer(null);
        if (manager.listener() == this) {
            manager.setListener(null);
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void onVideoPause() {
        ExoPlayer player = heldPlayer();
        if (player != null && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PREPAREING)) {
            player.pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        ExoPlayer player = heldPlayer();
        if (player != null && mCurrentState == CURRENT_STATE_PAUSE) {
            player.play();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /** Playback speed, 1 = normal; the pitch is kept either way (soundTouch). */
    public void setSpeed(float speed, boolean soundTouch) {
        mSpeed = speed;
        ExoPlayer player = heldPlayer();
        if (player != null) {
            player.setPlaybackParameters(new PlaybackParameters(speed));
        }
    }

    /** Position in milliseconds, 0 while this view does not hold the player. */
    public long getCurrentPositionWhenPlaying() {
        ExoPlayer player = heldPlayer();
        return player != null ? player.getCurrentPosition() : 0;
    }

    /** Where (in milliseconds) the next startPlayLogic begins; -1 = from the start. */
    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public void seekTo(long position) {
        ExoPlayer player = heldPlayer();
        if (player != null) {
            player.seekTo(position);
        }
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    /** The player while this view holds it, else null. */
    protected ExoPlayer heldPlayer() {
        GSYVideoManager manager = GSYVideoManager.instance();
        return manager.listener() == this ? manager.getPlayer() : null;
    }

    /** Moves the player (and its picture) from another view to this one, with its state and speed. */
    protected void takePlayerFrom(GSYVideoView from) {
        GSYVideoManager manager = GSYVideoManager.instance();
        ExoPlayer player = manager.getPlayer();
        if (player != null && manager.listener() == from) {
            player.removeListener(from.mPlayerListener);
            player.addListener(mPlayerListener);
            PlayerView.switchTargetView(player, from.mPlayerView, mPlayerView);
            manager.setListener(this);
        }
        mSpeed = from.mSpeed;
        setStateAndUi(from.mCurrentState);
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        onStateChanged(state);
    }

    /** Hook for the controls. */
    protected void onStateChanged(int state) {
    }
}
