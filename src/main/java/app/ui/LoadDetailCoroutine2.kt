package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

    class LoadDetailCoroutine2(
    private val viewModel: AiChatInputFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs repeatOnLifecycle with the fragment and a LaunchBlock2 built for it.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.repeatOnLifecycle(Lifecycle.State.STARTED, LaunchBlock2(viewModel, null) as suspend CoroutineScope.() -> Unit)
    }
}
