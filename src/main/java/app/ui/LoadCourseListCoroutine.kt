/*
 * While the owner is at least started, collects subscription state in a launched child coroutine,
 * restarting collection after every stop and start.
 */
package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

internal suspend fun RefreshListFragment.repeatCourseListWhileStarted(
    owner: RefreshListFragment
) {
    owner.lifecycle.repeatOnLifecycle(
        Lifecycle.State.STARTED) { launch { collectSubscriptionState(owner) } }
}
