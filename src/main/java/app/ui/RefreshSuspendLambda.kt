package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class RefreshSuspendLambda(
    private val refreshViewModel: SubjectListFragment
) : suspend (CoroutineScope) -> Unit {

    /**
     * Coroutine body that runs a new LaunchSuspendLambda for the fragment while it is started.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        refreshViewModel.repeatOnLifecycle(Lifecycle.State.STARTED, LaunchSuspendLambda(refreshViewModel, null) as suspend CoroutineScope.() -> Unit)
    }
}
