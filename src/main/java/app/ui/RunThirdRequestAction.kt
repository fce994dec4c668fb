package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class RunThirdRequestAction(private val owner: PrescriptionDetailFragment) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        // Each call builds a new LaunchCoroutine for the same owner, run each time it reaches
        // STARTED.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED, LaunchCoroutine(owner, null) as suspend CoroutineScope.() -> Unit)
    }
}
