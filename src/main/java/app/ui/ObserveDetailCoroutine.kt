package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

/** Runs [LoadDetailCoroutine] for the host while it is at least STARTED. */
internal suspend fun ObserveDetailCoroutine(host: PagedListFragment) {
    host.repeatOnLifecycle(Lifecycle.State.STARTED) { launch { LoadDetailCoroutine(host) } }
}
