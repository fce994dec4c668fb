package com.ixnerix.yxt.view;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The old version's video player: GSYVideoPlayer's standard player with its controls.
 */
public class SimpleVideoPlayer extends StandardGSYVideoPlayer {

    public SimpleVideoPlayer(Context context) {
        super(context);
    }

    public SimpleVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
