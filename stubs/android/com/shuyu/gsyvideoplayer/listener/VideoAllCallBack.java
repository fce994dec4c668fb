// Replacement for GSYVideoPlayer's VideoAllCallBack (GSYVideoPlayer, not served here): the player view's callbacks
// the app listens to, entering and leaving full screen. objects[0] is the title, objects[1] the player view shown.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
