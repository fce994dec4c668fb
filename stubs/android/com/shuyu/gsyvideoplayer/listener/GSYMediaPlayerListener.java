// Replacement for GSYVideoPlayer's GSYMediaPlayerListener (GSYVideoPlayer, not served here): what GSYVideoManager
// tells the player view that holds the one media3 ExoPlayer.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    /** Playback of this view is over: it lets go of the player and shows its idle state. */
    void onCompletion();

    /** The full-screen copy is to close and hand the player back to the view it came from. */
    void onBackFullscreen();
}
