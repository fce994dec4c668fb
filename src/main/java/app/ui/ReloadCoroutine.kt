package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
suspend fun reloadCoroutine(fragment: PrescriptionFragment2) {
    // Builds a new LoadPagesCoroutine for this fragment on every call; it runs each time the
    // fragment reaches STARTED.
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED, LoadPagesCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit)
}
