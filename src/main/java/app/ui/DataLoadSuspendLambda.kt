package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that runs a new DetailLoadContinuation each time the fragment reaches STARTED.
 */
internal class DataLoadSuspendLambda(
    private val viewModel: WebViewFragment4
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repeatOnLifecycle(Lifecycle.State.STARTED, DetailLoadContinuation(viewModel, null) as suspend CoroutineScope.() -> Unit)
    }
}
