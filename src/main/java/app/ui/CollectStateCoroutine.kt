package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/** Runs [LoadUpdateCoroutine] for the host while it is STARTED and waits for it. */
@Suppress("UNCHECKED_CAST")
internal suspend fun CollectStateCoroutine(host: AboutFragment) {
    host.repeatOnLifecycle(Lifecycle.State.STARTED, LoadUpdateCoroutine(host, null) as suspend CoroutineScope.() -> Unit)
}
