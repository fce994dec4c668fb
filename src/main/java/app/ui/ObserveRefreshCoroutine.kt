package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/** Runs [SignCoroutine] for the host each time it reaches STARTED and waits for it. */
@Suppress("UNCHECKED_CAST")
internal suspend fun ObserveRefreshCoroutine(host: InputFormFragment) {
    host.repeatOnLifecycle(Lifecycle.State.STARTED, SignCoroutine(host, null) as suspend CoroutineScope.() -> Unit)
}
