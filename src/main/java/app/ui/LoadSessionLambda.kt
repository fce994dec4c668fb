package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
suspend fun loadSessionLambda(owner: ListFragment3) {
    // SyncCoroutine runs each time the fragment reaches STARTED and is cancelled below it.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED, SyncCoroutine(owner, null) as suspend CoroutineScope.() -> Unit)
}
