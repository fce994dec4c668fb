/*
 * Gives empty bodies for the VideoAllCallBack methods listed here, so a player screen can extend
 * it and override only the events it handles, such as preparation, completion, fullscreen changes
 * or stop and resume taps.
 */
package com.ixnerix.yxt.ui.lesson;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * The player callbacks, each doing nothing: a screen overrides those it listens to.
 */
public class SampleListener implements VideoAllCallBack {

    /**
     * Each callback receives the video's url and extra arguments, and these bodies ignore both.
     */
    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }

    @Override
    public void onClickStop(String url, Object... objects) {
    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {
    }

    @Override
    public void onClickResume(String url, Object... objects) {
    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {
    }
}
