package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/** Runs [RefreshCoroutine2] for the host through the host-bound runner and waits for it. */
@Suppress("UNCHECKED_CAST")
internal suspend fun ObserveSubmitCoroutine(host: RecordListFragment) {
    host.repeatOnLifecycle(Lifecycle.State.STARTED, RefreshCoroutine2(host, null) as suspend CoroutineScope.() -> Unit)
}
