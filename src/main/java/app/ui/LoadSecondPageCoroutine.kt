package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

    /**
     * Runs an ApkDownloadCoroutine built for the fragment each time the fragment reaches STARTED.
     */
    class LoadSecondPageCoroutine(
    private val viewModel: WebViewFragment2
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.repeatOnLifecycle(Lifecycle.State.STARTED, ApkDownloadCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
    }
}
