/*
 * Passes ScopeLaunchJob(owner, null), cast to the block type, as the block that repeatOnLifecycle
 * starts on each STARTED and cancels on stop; suspends until destruction.
 */
package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
internal suspend fun repeatVipListWhileStarted(
    owner: PrescriptionRecordListFragment
) {
    owner.repeatOnLifecycle(
        Lifecycle.State.STARTED,
        ScopeLaunchJob(owner, null) as suspend CoroutineScope.() -> Unit)
}
