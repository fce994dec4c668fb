// Replacement for GSYVideoPlayer's PlayerFactory (GSYVideoPlayer, not served here): the process-wide engine choice
// that GSYVideoManager builds its player with (tv.danmaku.ijk.media.exo2.Exo2PlayerManager when none is set).
package com.shuyu.gsyvideoplayer.player;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public final class PlayerFactory {
    private static Class<? extends IPlayerManager> sPlayManager;

    private PlayerFactory() {
    }

    public static void setPlayManager(Class<? extends IPlayerManager> playManager) {
        sPlayManager = playManager;
    }

    public static IPlayerManager getPlayManager() {
        if (sPlayManager == null) {
            return new Exo2PlayerManager();
        }
        try {
            return sPlayManager.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + sPlayManager.getName(), e);
        }
    }
}
