package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/** 在 STARTED 期间收集状态。 */
@Suppress("UNCHECKED_CAST")
suspend fun ItemListFragment2.loadCoroutine3() {
    // Passes this fragment and the PlaybackSyncLambda block to repeatOnLifecycle.
    repeatOnLifecycle(Lifecycle.State.STARTED, PlaybackSyncLambda(this, null) as suspend CoroutineScope.() -> Unit)
}
