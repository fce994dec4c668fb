package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class RunSecondRequestAction(private val owner: WebViewFragment3) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Each call builds a new ImageLoadCoroutine for the same owner, run while it is started.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED, ImageLoadCoroutine(owner, null) as suspend CoroutineScope.() -> Unit)
    }
}
