// Replacement for GSYVideoPlayer's Exo2PlayerManager (gsyvideoplayer-exo2, not served here): the ExoPlayer engine,
// built from the served media3 ExoPlayer.
package tv.danmaku.ijk.media.exo2;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

public class Exo2PlayerManager implements IPlayerManager {
    @Override
    public ExoPlayer createPlayer(Context context) {
        return new ExoPlayer.Builder(context).build();
    }
}
