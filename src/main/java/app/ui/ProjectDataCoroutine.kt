package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Each call builds a new TertiaryLoadCoroutine bound to this fragment, run while it is started.
 */
@Suppress("UNCHECKED_CAST")
suspend fun RefreshGridFragment.projectDataCoroutine() {
    repeatOnLifecycle(Lifecycle.State.STARTED, TertiaryLoadCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
}
