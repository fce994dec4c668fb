package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

suspend fun reload(owner: ListFragment4) {
    // The collector runs while the screen is at least STARTED and restarts when it comes back.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) { launch { CollectEventsAction(owner)() } }
}
