// Replacement for GSYVideoPlayer's StandardGSYVideoPlayer (GSYVideoPlayer, not served here): the player view to put
// in a layout (see GSYVideoView, GSYVideoControlView, GSYBaseVideoPlayer and GSYVideoPlayer for what it does).
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class StandardGSYVideoPlayer extends GSYVideoPlayer {
    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
