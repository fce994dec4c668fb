// Replacement for GSYVideoPlayer's IPlayerManager (GSYVideoPlayer, not served here): the engine choice of
// PlayerFactory. Every engine here is media3 ExoPlayer.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

public interface IPlayerManager {
    ExoPlayer createPlayer(Context context);
}
