package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

    class LoadPreviewCoroutine(
    private val viewModel: MemberProfileFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs repeatOnLifecycle with the fragment and a LaunchBlock built for it.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.repeatOnLifecycle(Lifecycle.State.STARTED, LaunchBlock(viewModel, null) as suspend CoroutineScope.() -> Unit)
    }
}
