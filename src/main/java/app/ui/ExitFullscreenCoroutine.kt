/*
 * Leaves fullscreen by clicking the player's fullscreen button and waiting 500 ms, then hides the
 * cover and start button and shows the controls.
 */
package app.ui

import android.view.View
import kotlinx.coroutines.delay

suspend fun exitFullscreenCoroutine(fragment: ClassDetailFragment) {
    with(fragment.binding) {
        if (player.currentPlayer.isIfCurrentIsFullscreen) {
            player.currentPlayer.fullscreenButton.performClick()
            delay(500)
        }
        coverView.visibility = View.GONE
        controlsView.visibility = View.VISIBLE
        player.currentPlayer.startButton.visibility = View.GONE
    }
}
