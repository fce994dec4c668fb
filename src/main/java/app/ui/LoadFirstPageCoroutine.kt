package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

    /**
     * Runs a ScopeLaunchJobTwo block for the fragment each time it is started.
     */
    class LoadFirstPageCoroutine(
    private val viewModel: AgreementFragment
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.repeatOnLifecycle(Lifecycle.State.STARTED, ScopeLaunchJobTwo(viewModel, null) as suspend CoroutineScope.() -> Unit)
    }
}
