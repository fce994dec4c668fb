/*
 * Waits 150 ms, then scrolls the owner's scroll view to its bottom.
 */
package app.ui

import android.view.View

class DelayedScrollToEndAction(private val owner: PrescriptionFragment2) {
    suspend operator fun invoke() {
        kotlinx.coroutines.delay(150)
        owner.binding.scrollView.fullScroll(View.FOCUS_DOWN)
    }
}
