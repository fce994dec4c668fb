package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

suspend fun clearDataLambda(owner: ClassDetailFragment) {
    // The collector runs while the screen is at least STARTED and restarts when it comes back.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) { launch { collectHistoryLambda(owner) } }
}
