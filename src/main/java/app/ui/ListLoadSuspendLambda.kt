package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class ListLoadSuspendLambda(
    private val listViewModel: PagedListFragment4
) : suspend (CoroutineScope) -> Unit {

    /**
     * Coroutine body that runs a new LaunchCoroutine2 each time the fragment reaches STARTED.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        listViewModel.repeatOnLifecycle(Lifecycle.State.STARTED, LaunchCoroutine2(listViewModel, null) as suspend CoroutineScope.() -> Unit)
    }
}
