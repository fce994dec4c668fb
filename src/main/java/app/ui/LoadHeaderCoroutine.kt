/*
 * Runs a LaunchBlock3 block for a MainNavFragment whenever its lifecycle is at least STARTED.
 */
package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

    class LoadHeaderCoroutine(
    private val viewModel: MainNavFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs LaunchBlock3 for the fragment each time it is started.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle cancels the block when the lifecycle drops below STARTED, relaunches
        // it on the next start, and returns only when the lifecycle is destroyed.
        viewModel.repeatOnLifecycle(Lifecycle.State.STARTED, LaunchBlock3(viewModel, null) as suspend CoroutineScope.() -> Unit)
    }
}
