package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Each call builds a new SecondaryLoadCoroutine bound to this fragment, run each time the fragment
 * reaches STARTED.
 */
@Suppress("UNCHECKED_CAST")
suspend fun WebViewFragment.articleDataCoroutine() {
    repeatOnLifecycle(Lifecycle.State.STARTED, SecondaryLoadCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
}
