package com.ixnerix.yxt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The old version's player of a live broadcast: the standard player without the seek bar and
 * the total time, which a live stream has none of (also in its full-screen copy).
 */
public class LiveVideoPlayer extends StandardGSYVideoPlayer {

    public LiveVideoPlayer(Context context) {
        this(context, null);
    }

    public LiveVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgressBar.setVisibility(View.INVISIBLE);
        mTotalTimeTextView.setVisibility(View.GONE);
    }
}
