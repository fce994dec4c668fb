package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

/** Runs [LoadListCoroutine] for the host while it is at least STARTED. */
internal suspend fun ObserveFormCoroutine(host: ListFragment) {
    host.repeatOnLifecycle(Lifecycle.State.STARTED) { launch { LoadListCoroutine(host) } }
}
