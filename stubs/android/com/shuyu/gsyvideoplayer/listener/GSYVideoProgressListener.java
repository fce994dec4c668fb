// Replacement for GSYVideoPlayer's GSYVideoProgressListener (GSYVideoPlayer, not served here): called about three
// times a second while a video plays. progress and secProgress are percent of the duration (played, buffered);
// currentPosition and duration are in milliseconds.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
