// Replacement for GSYVideoPlayer's GSYVideoPlayer (GSYVideoPlayer, not served here): the player view with a cover
// (setThumbImageView: shown until the video plays, and again when it ends or fails), the full-screen button's icons
// (setEnlargeImageRes in the page, setShrinkImageRes in full screen), a listener for the full-screen back button, and
// release. The auto-rotate, wifi-tip, seek-ratio and landscape-lock switches are kept as set: the slide gestures
// and the mobile-data prompt are not reproduced, and the rotation is OrientationUtils'.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

public abstract class GSYVideoPlayer extends GSYBaseVideoPlayer {
    protected View mThumbImageView;
    protected int mEnlargeImageRes;
    protected int mShrinkImageRes;
    protected View.OnClickListener mBackFromFullScreenListener;
    protected boolean mRotateViewAuto = true;
    protected boolean mNeedShowWifiTip = true;
    protected boolean mRotateWithSystem = true;
    protected boolean mLockLand;
    protected float mSeekRatio = 1;

    public GSYVideoPlayer(Context context) {
        super(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return setUp(url, cacheWithPlay, null, title);
    }

    /** The full-screen copy while it is open, else null. */
    public GSYVideoPlayer getFullWindowPlayer() {
        GSYBaseVideoPlayer current = getCurrentPlayer();
        return current != this ? (GSYVideoPlayer) current : null;
    }

    public View getThumbImageView() {
        return mThumbImageView;
    }

    /** Puts view over the picture, under the controls. */
    public void setThumbImageView(View view) {
        if (mThumbImageView != null) {
            removeView(mThumbImageView);
        }
        mThumbImageView = view;
        addView(view, 1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setVisibility(showsThumb(mCurrentState) ? VISIBLE : GONE);
    }

    public void setEnlargeImageRes(int enlargeImageRes) {
        mEnlargeImageRes = enlargeImageRes;
        if (!mIfCurrentIsFullscreen) {
            mFullscreenButton.setImageResource(enlargeImageRes);
        }
    }

    public void setShrinkImageRes(int shrinkImageRes) {
        mShrinkImageRes = shrinkImageRes;
        if (mIfCurrentIsFullscreen) {
            mFullscreenButton.setImageResource(shrinkImageRes);
        }
    }

    /** What the back button does in full screen, in place of closing it. */
    public void setBackFromFullScreenListener(View.OnClickListener listener) {
        mBackFromFullScreenListener = listener;
        if (mIfCurrentIsFullscreen && listener != null) {
            mBackButton.setOnClickListener(listener);
        }
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public void setNeedShowWifiTip(boolean needShowWifiTip) {
        mNeedShowWifiTip = needShowWifiTip;
    }

    public void setRotateWithSystem(boolean rotateWithSystem) {
        mRotateWithSystem = rotateWithSystem;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public void setSeekRatio(float seekRatio) {
        mSeekRatio = seekRatio;
    }

    /** Stops the video and releases the player, when this view holds it. */
    public void release() {
        if (heldPlayer() != null) {
            onCompletion();
            GSYVideoManager.instance().releaseMediaPlayer();
        }
    }

    /** Opens the full-screen copy with this view's icons, back listener and switches. */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        boolean opening = getCurrentPlayer() == this;
        GSYBaseVideoPlayer full = super.startWindowFullscreen(context, actionBar, statusBar);
        if (opening && full instanceof GSYVideoPlayer) {
            GSYVideoPlayer fullPlayer = (GSYVideoPlayer) full;
            fullPlayer.mEnlargeImageRes = mEnlargeImageRes;
            if (mShrinkImageRes != 0) {
                fullPlayer.setShrinkImageRes(mShrinkImageRes);
            }
            fullPlayer.setBackFromFullScreenListener(mBackFromFullScreenListener);
            fullPlayer.mRotateViewAuto = mRotateViewAuto;
            fullPlayer.mNeedShowWifiTip = mNeedShowWifiTip;
            fullPlayer.mRotateWithSystem = mRotateWithSystem;
            fullPlayer.mLockLand = mLockLand;
            fullPlayer.mSeekRatio = mSeekRatio;
        }
        return full;
    }

    @Override
    protected void onStateChanged(int state) {
        super.onStateChanged(state);
        if (mThumbImageView != null) {
            mThumbImageView.setVisibility(showsThumb(state) ? VISIBLE : GONE);
        }
    }

    private static boolean showsThumb(int state) {
        return state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_AUTO_COMPLETE || state == CURRENT_STATE_ERROR;
    }
}
