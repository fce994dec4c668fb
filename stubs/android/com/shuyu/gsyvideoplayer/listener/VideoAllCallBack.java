// Replacement for GSYVideoPlayer's VideoAllCallBack (GSYVideoPlayer, not served here): the player view's callbacks
// the app listens to: entering and leaving full screen; the video prepared (playing for the first time) and played to
// its end; the start button pausing or resuming it (the Fullscreen ones in the full-screen copy). objects[0] is the
// title, objects[1] the player view shown. All but the full-screen pair do nothing unless overridden.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);

    default void onPrepared(String url, Object... objects) {
    }

    default void onAutoComplete(String url, Object... objects) {
    }

    default void onClickStop(String url, Object... objects) {
    }

    default void onClickStopFullscreen(String url, Object... objects) {
    }

    default void onClickResume(String url, Object... objects) {
    }

    default void onClickResumeFullscreen(String url, Object... objects) {
    }
}
