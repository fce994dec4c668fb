/*
 * Pauses the video and removes the pending progressSaver callback from mainHandler. It then leaves
 * fullscreen and resets the overlay views the same way exitFullscreenCoroutine does.
 */
package app.ui

import android.view.View
import kotlinx.coroutines.delay

suspend fun pausePlayerCoroutine(fragment: ClassDetailFragment) {
    with(fragment.binding) {
        player.currentPlayer.onVideoPause()
        fragment.mainHandler.removeCallbacks(fragment.progressSaver)
        if (player.currentPlayer.isIfCurrentIsFullscreen) {
            player.currentPlayer.fullscreenButton.performClick()
            delay(500)
        }
        coverView.visibility = View.GONE
        controlsView.visibility = View.VISIBLE
        player.currentPlayer.startButton.visibility = View.GONE
    }
}
