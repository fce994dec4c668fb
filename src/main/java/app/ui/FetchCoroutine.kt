package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
suspend fun FeedbackFragment.fetchCoroutine() {
    // SyncLoadCoroutine runs each time this fragment reaches STARTED and is cancelled below it.
    repeatOnLifecycle(Lifecycle.State.STARTED, SyncLoadCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
}
